// Stand-in for the ad SDK vendor's Nullable marker annotation.
package com.vivo.mobilead.unified.base.annotation;

public @interface Nullable {
}
