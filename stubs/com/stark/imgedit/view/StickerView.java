package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image editor's sticker view: draws its stickers from the centre, each a step
 * further down and right, with a help outline around each while the flag is on. No gestures.
 */
public class StickerView extends View {
    private final List<Bitmap> mStickers = new ArrayList<>();
    private final Paint mHelpPaint = new Paint();
    private boolean mShowHelpTool = true;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setStrokeWidth(3);
        mHelpPaint.setColor(Color.WHITE);
    }

    public void addSticker(Bitmap bitmap) {
        mStickers.add(bitmap);
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStickers.size(); i++) {
            Bitmap sticker = mStickers.get(i);
            float left = (getWidth() - sticker.getWidth()) / 2f + 16 * i;
            float top = (getHeight() - sticker.getHeight()) / 2f + 16 * i;
            canvas.drawBitmap(sticker, left, top, null);
            if (mShowHelpTool) {
                canvas.drawRect(left, top, left + sticker.getWidth(), top + sticker.getHeight(), mHelpPaint);
            }
        }
    }
}
