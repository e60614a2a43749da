/*
 * Draws an indeterminate waiting spinner as a round-capped arc that rotates, grows and shrinks,
 * and slowly blends through four RGB colours. init sets up the stroke paint, and onSizeChanged
 * sets the drawing rectangle. Each onDraw advances the angle, sweep and colour by one step, then
 * calls invalidate so that the next frame follows.
 */
package mobi.quasadex.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.Arrays;

public class WearWaitingBar extends ProgressBar {

    Paint _Paint;
    RectF _RectF;
    /**
     * Four RGB triples visited in this order; the colour index wraps from 3 back to 0.
     */
    final int[][] _Colors = {{239,183,45},{224,46,25},{123,204,43},{93, 176, 172}};

    public WearWaitingBar(Context context) {
        super(context);
        init();
    }

    public WearWaitingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WearWaitingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        //thickness of the stroke
        _Paint = new Paint();
        _Paint.setStrokeWidth(6);
        _Paint.setStrokeCap(Paint.Cap.ROUND);
        //smoothes our edges of what we draw
        _Paint.setAntiAlias(true);
        //this is crucial to ensure our circle is empty in the middle
        //leaving only a circular stroke
        _Paint.setStyle(Paint.Style.STROKE);
        _Paint.setColor(Color.argb(255, _Colors[0][0], _Colors[0][1], _Colors[0][2]));
        // Copies the array so that stepping _CurrentColor never changes _Colors[0].
        _CurrentColor = Arrays.copyOf(_Colors[0], _Colors[0].length);
    }

    //starting point in degrees
    int _Start = 0;
    /**
     * value starts at _MaxValue, so the sweep of _MaxValue - value begins at 0 degrees.
     */
    int _MaxValue = 320;
    int value = 320;
    int[] _CurrentColor = {0,0,0};
    boolean _Reverse = false;
    int _NextColor = 1;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The 5-pixel inset on every side keeps the 6-pixel stroke, which extends 3 pixels beyond
        // its path, inside the view bounds.
        _RectF = new RectF(5,5,w - 5,h - 5);
    }

    @Override
    protected void onDraw(Canvas c) {
        // The start angle moves 15 degrees a frame while shrinking and 5 degrees a frame while
        // growing.
        if (_Reverse) _Start += 15; else _Start += 5;
        if (_Start >= 360) _Start -= 360; //wrap the starting point after a full circle

        if (!_Reverse) value -= 10; else value +=10;
        // 320 is a multiple of 10, so value lands exactly on 0 after 32 frames, with the sweep at
        // 320 degrees, and exactly back on 320 after 32 more.
        if (value == 0 || value == _MaxValue) _Reverse = !_Reverse;
        transformColor();
        _Paint.setColor(Color.argb(255,_CurrentColor[0],_CurrentColor[1],_CurrentColor[2]));
        c.drawArc(_RectF,_Start, _MaxValue-value, false, _Paint);
        invalidate();
    }

    /**
     * Each channel moves one unit per frame toward the target colour. For example, going from
     * (239,183,45) to (224,46,25) takes 137 frames, set by the green channel. Only when all three
     * channels match does the target move to the next colour.
     */
    private void transformColor() {
        changeColors(0);
        changeColors(1);
        changeColors(2);
        if ((_CurrentColor[0] == _Colors[_NextColor][0]) && (_CurrentColor[1] == _Colors[_NextColor][1]) && (_CurrentColor[2] == _Colors[_NextColor][2])) {
            if (_NextColor == 3) _NextColor = 0; else _NextColor++;
        }
    }

    private void changeColors(int i) {
        if (_CurrentColor[i] > _Colors[_NextColor][i]) _CurrentColor[i]--;
        if (_CurrentColor[i] < _Colors[_NextColor][i]) _CurrentColor[i]++;
    }
}
