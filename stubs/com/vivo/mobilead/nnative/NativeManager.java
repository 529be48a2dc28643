// Stand-in for the ad SDK vendor's native library, which no registry serves.
package com.vivo.mobilead.nnative;

import android.view.View;

public class NativeManager {
    private static final NativeManager INSTANCE = new NativeManager();

    public static NativeManager a() {
        return INSTANCE;
    }

    public int getArea(View view) {
        return view.getWidth() * view.getHeight();
    }

    public boolean handlerJump(View view) {
        return view.hasOnClickListeners();
    }
}
