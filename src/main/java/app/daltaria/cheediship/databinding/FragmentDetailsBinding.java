/*
 * Binds the fragment_details layout, rooted in a ConstraintLayout, to nine typed child views: an
 * install Button, a CardView holding a SliderView, a FrameLayout, a back ImageView, a ProgressBar
 * and three TextViews. Callers reach bind either through inflate or directly with a view they
 * already hold, and get either a complete binding or an exception. The lookup visits the children
 * in one fixed order and stops at the first that is absent, so one call reports at most one
 * missing id, even when several are gone.
 */
package app.daltaria.cheediship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;

import ru.addons.bedwars.R;

public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonModDetailsInstall;

  @NonNull
  public final CardView cardViewSliderHolder;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ProgressBar progressBarDetails;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewModDetailsTitle;

  @NonNull
  public final TextView textViewStatus;

  private FragmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonModDetailsInstall, @NonNull CardView cardViewSliderHolder,
      @NonNull FrameLayout frameLayoutBanner, @NonNull SliderView imageSlider,
      @NonNull ImageView imageViewBack, @NonNull ProgressBar progressBarDetails,
      @NonNull TextView textViewDescription, @NonNull TextView textViewModDetailsTitle,
      @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.buttonModDetailsInstall = buttonModDetailsInstall;
    this.cardViewSliderHolder = cardViewSliderHolder;
    this.frameLayoutBanner = frameLayoutBanner;
    this.imageSlider = imageSlider;
    this.imageViewBack = imageViewBack;
    this.progressBarDetails = progressBarDetails;
    this.textViewDescription = textViewDescription;
    this.textViewModDetailsTitle = textViewModDetailsTitle;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the inflated ConstraintLayout as the
    // root. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks is the order of the fields. If textViewDescription and
    // textViewStatus are both absent, the exception names only textViewDescription; after that
    // view is restored, a second run names textViewStatus.
    missingId: {
      id = R.id.buttonModDetailsInstall;
      Button buttonModDetailsInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonModDetailsInstall == null) {
        break missingId;
      }

      id = R.id.cardViewSliderHolder;
      CardView cardViewSliderHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSliderHolder == null) {
        break missingId;
      }

      id = R.id.frameLayoutBanner;
      FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view under this id that is not a SliderView throws
      // ClassCastException at this assignment rather than being reported as missing.
      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.progressBarDetails;
      ProgressBar progressBarDetails = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDetails == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewModDetailsTitle;
      TextView textViewModDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewModDetailsTitle == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // All nine views must be found before this line runs; the root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDetailsBinding((ConstraintLayout) rootView, buttonModDetailsInstall,
          cardViewSliderHolder, frameLayoutBanner, imageSlider, imageViewBack, progressBarDetails,
          textViewDescription, textViewModDetailsTitle, textViewStatus);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the full
    // resource name ending in id/ and the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
