/*
 * Draws a loading spinner: a rounded background, a ring of lines whose colors rotate, and optional
 * text. The constructor computes paints, sizes and line geometry once; each call to a(int) stores
 * the rotation step and posts a message whose handler invalidates the view, so onDraw repaints
 * with colors shifted by that step. onMeasure reports the same fixed size the background rectangle
 * uses.
 */
package com.umeng.socialize.view.a.b;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.DotGenerator;
import unnamed.DotLine;

public final class b
  extends View
{
  // redraws the view on each step
  private Handler k = new a(this);
  // whether the text is shown beside the spinner
  private boolean q;
  // corner radius of the background
  private float d;
  // paint for the spinner lines
  private Paint g;
  // paint for the background
  private Paint f;
  // paint for the text
  private Paint h;
  // spacing between spinner and text
  private int p;
  // background bounds
  private RectF e;
  // spinner lines
  private List<DotLine> i;
  // one color per line
  private int[] j;
  // number of lines
  private int c;
  // spinner size
  private int a;
  // text below the spinner
  private String m;
  // text width
  private int o;
  // text height
  private int n;
  // current rotation step
  private int l;
  // view width
  private int b;
  
  /**
   * Holds the view only weakly, so a queued message does not keep it reachable; if the view has
   * been collected the message is ignored.
   */
  private static class a
    extends Handler
  {
    WeakReference<b> a;
    
    public a(b view)
    {
      this.a = new WeakReference<>(view);
    }
    
    @Override
    public void handleMessage(Message msg)
    {
      b view = this.a.get();
      if (view != null) {
        view.invalidate();
      }
    }
  }
  
  public b(Context context, int size, int backgroundColor, float backgroundAlphaFactor, float cornerRadius, int dotStrokeWidth, int dotCount, float dotAlphaFactor, float dotOffsetFactor, float dotLengthFactor, int dotColorStart, int dotColorEnd, String text, float textSize, int textColor, float textAlphaFactor, int padding, boolean showText)
  {
    super(context);
    // p must be set before a(...) runs, since a reads it for the sizes and may reset it to 0.
    this.p = padding;
    a(size, backgroundColor, backgroundAlphaFactor, cornerRadius, dotStrokeWidth, dotCount, dotAlphaFactor, dotOffsetFactor, dotLengthFactor, dotColorStart, dotColorEnd, text, textSize, textColor, textAlphaFactor, showText);
  }
  
  private void a(int size, int backgroundColor, float backgroundAlphaFactor, float cornerRadius, int dotStrokeWidth, int dotCount, float dotAlphaFactor, float dotOffsetFactor, float dotLengthFactor, int dotColorStart, int dotColorEnd, String text, float textSize, int textColor, float textAlphaFactor, boolean showText)
  {
    // q only widens the view to a square; non-empty text is still measured, and later drawn, even
    // when showText is false.
    this.q = ((text != null) && (text.length() != 0) && (showText));
    this.a = size;
    this.c = dotCount;
    this.d = cornerRadius;
    this.f = new Paint();
    this.f.setAntiAlias(true);
    this.f.setColor(backgroundColor);
    // Alpha factors map 0..1 onto 0..255, e.g. 0.5 gives 127 after truncation.
    this.f.setAlpha((int)(255.0F * backgroundAlphaFactor));
    
    this.g = new Paint();
    this.g.setAntiAlias(true);
    this.g.setStrokeWidth(dotStrokeWidth);
    this.g.setStrokeCap(Paint.Cap.ROUND);
    if ((text != null) && (text.length() != 0))
    {
      this.m = text;
      this.h = new Paint();
      this.h.setAntiAlias(true);
      this.h.setColor(textColor);
      this.h.setAlpha((int)(255.0F * textAlphaFactor));
      this.h.setTextSize(textSize);
      Rect bounds = new Rect();
      this.h.getTextBounds(text, 0, text.length(), bounds);
      this.n = (bounds.bottom - bounds.top);
      this.o = (bounds.right - bounds.left);
    }
    else
    {
      // With no text, n stays 0 and p is cleared, so the height equals size.
      this.p = 0;
    }
    if (this.q)
    {
      this.e = new RectF(0.0F, 0.0F, size + this.n + this.p, size + this.n + this.p);
      this.b = (size + this.n + this.p);
    }
    else
    {
      this.e = new RectF(0.0F, 0.0F, size, size + this.n + this.p);
      this.b = size;
    }
    DotGenerator dotGenerator = new DotGenerator(dotCount);
    // Offset and length are fractions of size truncated to ints, e.g. size 100 and factor 0.25
    // give 25.
    this.i = dotGenerator.createLines(size, (int)(size * dotOffsetFactor), (int)(size * dotLengthFactor), dotCount, this.b);
    this.j = dotGenerator.createColors(dotColorStart, dotColorEnd, dotCount, (int)(255.0F * dotAlphaFactor));
  }
  public void a(int offset) {
    this.l = offset;
    // The handler runs on the thread whose Looper created it, so a(int) may be called from another
    // thread.
    this.k.sendEmptyMessage(0);
  }
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    if (this.q) {
      // Measure specs are ignored; both branches match the bounds of the background rectangle e.
      setMeasuredDimension(this.a + this.n + this.p, this.a + this.n + this.p);
    }
    else
    {
      setMeasuredDimension(this.a, this.a + this.n + this.p);
    }
  }
  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawRoundRect(this.e, this.d, this.d, this.f);
    for (int i = 0; i < this.c; i++) {
      DotLine d = this.i.get(i);
      int index = (this.l + i) % this.c;

      this.g.setColor(this.j[index]);
      canvas.drawLine(d.startX(), d.startY(), d.stopX(), d.stopY(), this.g);
    }
    // Text is centred within width b, with its baseline at y = size.
    if (this.m != null)
      canvas.drawText(this.m, this.b / 2 - this.o / 2, this.a, this.h);
  }
}
