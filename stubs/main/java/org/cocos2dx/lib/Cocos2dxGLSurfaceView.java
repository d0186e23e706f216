/*
 * Stand-in for Cocos2d-x's Cocos2dxGLSurfaceView (the engine's renderer is not rebuilt here): a
 * plain GLSurfaceView that keeps the EGL config it was asked for.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private int[] mEglConfig;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    @Override
    public void setEGLConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize,
                                    int depthSize, int stencilSize) {
        super.setEGLConfigChooser(redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize);
        mEglConfig = new int[] {redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize};
    }

    /** Red, green, blue, alpha, depth and stencil sizes, as set. */
    public int[] getEglConfig() {
        return mEglConfig;
    }
}
