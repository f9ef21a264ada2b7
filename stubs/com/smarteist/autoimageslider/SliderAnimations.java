// Stand-in for the auto image slider library: page transition names, which are not drawn here.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    CUBEINROTATIONTRANSFORMATION
}
