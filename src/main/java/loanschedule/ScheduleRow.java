package loanschedule;

/**
 * One month of the schedule, as the texts shown in its four columns.
 */
public class ScheduleRow {

    public String monthNumber, principal, interest, balance;
}
