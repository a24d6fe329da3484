// Stand-in for PhotoView under the name the app imports: the served uk.co.senab.photoview.PhotoView
// (com.github.chrisbanes.photoview:library:1.2.4) does the zooming.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
