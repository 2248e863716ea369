/**
 * Stand-in for AwesomeValidation (BASIC style): each rule ties an EditText to a whole-text regex or
 * a numeric Range; validate() shows the first failing rule's message on each field and clears the rest.
 */
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class AwesomeValidation {

  private record Rule(EditText field, Predicate<String> test, String message) {}

  private final List<Rule> rules = new ArrayList<>();

  /**
   * The style argument is ignored here, unlike AwesomeValidation, which picks its validator from
   * it.
   */
  public AwesomeValidation(ValidationStyle style) {
  }

  public void addValidation(Activity activity, int viewId, String regex, int errRes) {
    addValidation(activity, viewId, Pattern.compile(regex), errRes);
  }

  public void addValidation(Activity activity, int viewId, Pattern pattern, int errRes) {
    add(activity, viewId, text -> pattern.matcher(text).matches(), errRes);
  }

  public void addValidation(Activity activity, int viewId, Range<Double> range, int errRes) {
    add(activity, viewId, text -> {
      try {
        return range.contains(Double.parseDouble(text));
      } catch (NumberFormatException e) {
        return false;
      }
    }, errRes);
  }

  private void add(Activity activity, int viewId, Predicate<String> rule, int errRes) {
    rules.add(new Rule(activity.findViewById(viewId), rule, activity.getString(errRes)));
  }

  public boolean validate() {
    for (Rule r : rules) {
      r.field.setError(null);
    }
    boolean valid = true;
    for (Rule r : rules) {
      if (!r.test.test(r.field.getText().toString())) {
        valid = false;
        if (r.field.getError() == null) {
          r.field.setError(r.message);
        }
      }
    }
    return valid;
  }
}
