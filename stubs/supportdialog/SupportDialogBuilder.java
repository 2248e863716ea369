/** Stand-in for a support dialog library's builder: inflates the dialog's view and adds its rows. */
package supportdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import themes.ThemedContext;

import zalvonia.android.carloanemi.R;

public class SupportDialogBuilder {

  public final Context context;

  public CharSequence title;

  public int iconResId;

  public final View view;

  public SupportDialogBuilder(Context context) {
    this.context = new ThemedContext(context);
    view = LayoutInflater.from(this.context).inflate(R.layout.support_dialog, null);
  }

  public void addItem(SupportItem item) {
    ViewGroup rows = view.findViewById(R.id.supportDialogItems);
    View row = LayoutInflater.from(context).inflate(R.layout.support_dialog_item, rows, false);
    ImageView icon = row.findViewById(R.id.supportItemIcon);
    TextView title = row.findViewById(R.id.supportItemTitle);
    title.setText(item.title);
    title.setGravity(item.gravity);
    if (item.iconResId != 0) {
      icon.setImageResource(item.iconResId);
    } else {
      icon.setVisibility(View.GONE);
    }
    if (item.colorResId != 0) {
      int color = context.getColor(item.colorResId);
      if (item.highlighted) {
        row.setBackgroundColor(color);
      } else {
        icon.setColorFilter(color);
      }
    }
    if (item.textColorResId != 0) {
      title.setTextColor(context.getColor(item.textColorResId));
    }
    if (item.clickListener != null) {
      row.setOnClickListener(item.clickListener);
    } else if (item.intent != null) {
      row.setOnClickListener(v -> context.startActivity(item.intent));
    }
    rows.addView(row);
  }
}
