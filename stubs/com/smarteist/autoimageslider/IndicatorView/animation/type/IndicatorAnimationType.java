// Stand-in for the auto image slider library: page indicator animation names, which are not drawn here.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
