/*
 * Holds typed references to the views of the fragment_get_premium layout, whose root is a
 * ScrollView. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child by id and either builds an instance through the private constructor or throws. Since
 * bind is the only caller of that constructor, every instance has all ten child fields set once
 * and non-null.
 */
package app.daltaria.cheediship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.addons.bedwars.R;

public final class FragmentGetPremiumBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot. bind casts whatever view it receives to
   * ScrollView, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final TextView disablePremium;

  @NonNull
  public final TextView feat1;

  @NonNull
  public final TextView feat2;

  @NonNull
  public final Button getTrialBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView terms;

  /**
   * Private, so only bind, after its null checks, can fill these fields.
   */
  private FragmentGetPremiumBinding(@NonNull ScrollView rootView, @NonNull TextView back,
      @NonNull ImageView check1, @NonNull ImageView check2, @NonNull TextView disablePremium,
      @NonNull TextView feat1, @NonNull TextView feat2, @NonNull Button getTrialBtn,
      @NonNull TextView header, @NonNull ImageView picture, @NonNull TextView terms) {
    this.rootView = rootView;
    this.back = back;
    this.check1 = check1;
    this.check2 = check2;
    this.disablePremium = disablePremium;
    this.feat1 = feat1;
    this.feat2 = feat2;
    this.getTrialBtn = getTrialBtn;
    this.header = header;
    this.picture = picture;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root therefore gets no layout params built
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent only supplies the
    // root's layout params, and the view is added by hand below. This way bind receives the
    // inflated root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_get_premium, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The views are checked in a fixed order, back first and terms last. id is reassigned before
    // each lookup, so on a break it holds the first absent id. For example, if feat1 and feat2 are
    // both absent, the checks stop at feat1, feat2 is never looked up, and the message names
    // feat1.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.disablePremium;
      TextView disablePremium = ViewBindings.findChildViewById(rootView, id);
      if (disablePremium == null) {
        break missingId;
      }

      id = R.id.feat1;
      TextView feat1 = ViewBindings.findChildViewById(rootView, id);
      if (feat1 == null) {
        break missingId;
      }

      id = R.id.feat2;
      TextView feat2 = ViewBindings.findChildViewById(rootView, id);
      if (feat2 == null) {
        break missingId;
      }

      id = R.id.getTrialBtn;
      Button getTrialBtn = ViewBindings.findChildViewById(rootView, id);
      if (getTrialBtn == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentGetPremiumBinding((ScrollView) rootView, back, check1, check2,
          disablePremium, feat1, feat2, getTrialBtn, header, picture, terms);
    }
    // Converts the numeric id to its full resource name for the message. The failure surfaces as a
    // NullPointerException, so callers must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
