/*
 * Binds the four views of NoteViewerActivity from the given root and routes long presses on the
 * Markdown and plain text views to the activity's onLongClick. The constructor fails through the
 * required-view lookups if an id is missing or its view has the wrong type. unbind reverses this:
 * it clears the activity's fields and detaches both listeners, and a second call throws because
 * target is already null.
 */
package com.bratevo.glancenote.presentation.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevo.glancenote.R;
import com.bratevo.glancenote.presentation.view.CustomAdView;
import com.bratevo.glancenote.presentation.view.MarkdownView;

public class NoteViewerActivity_ViewBinding implements Unbinder {
  private NoteViewerActivity target;

  /**
   * Kept so unbind can remove the long-click listeners from the exact views they were set on.
   */
  private View markdownViewSource;

  private View plainTextViewSource;

  public NoteViewerActivity_ViewBinding(final NoteViewerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.markdownView, "field 'markdownView' and method 'onLongClick'");
    target.markdownView = Utils.castView(view, R.id.markdownView, "field 'markdownView'", MarkdownView.class);
    markdownViewSource = view;
    // The return value comes from the activity, which returns true so the press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onLongClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.plainTextView, "field 'plainTextView' and method 'onLongClick'");
    target.plainTextView = Utils.castView(view, R.id.plainTextView, "field 'plainTextView'", TextView.class);
    plainTextViewSource = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onLongClick(clickedView);
      }
    });
    // These two views get no listener, only a typed lookup.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.customAdView = Utils.findRequiredViewAsType(source, R.id.customAdView, "field 'customAdView'", CustomAdView.class);
  }

  @Override
  public void unbind() {
    NoteViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.markdownView = null;
    target.plainTextView = null;
    target.scrollView = null;
    target.customAdView = null;

    // Listeners are removed through the saved views because the activity's fields were nulled just
    // above.
    markdownViewSource.setOnLongClickListener(null);
    markdownViewSource = null;
    plainTextViewSource.setOnLongClickListener(null);
    plainTextViewSource = null;
  }
}
