// Stand-in for the ad SDK vendor's NonNull marker annotation.
package com.vivo.mobilead.unified.base.annotation;

public @interface NonNull {
}
