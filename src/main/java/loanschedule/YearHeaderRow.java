package loanschedule;

/**
 * The row that opens a year of the schedule.
 */
public class YearHeaderRow {

    public final String text;

    public YearHeaderRow(String text) {
        this.text = text;
    }
}
