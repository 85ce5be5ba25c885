/*
 * Stand-in for the scratch card library's layout (not served here): only the members the app calls.
 * A FrameLayout whose children lie under a scratch layer (the given drawable, or grey). Dragging a
 * finger wipes the layer along its path; the listener hears when scratching starts, the scratched
 * share in percent (counted on a grid of cells the finger has passed over), and completion, which
 * comes once the share reaches the reveal percent or revealScratch() is called.
 */
package in.codeshuffle.scratchcardlayout.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import in.codeshuffle.scratchcardlayout.listener.ScratchListener;

public class ScratchCardLayout extends FrameLayout {
    private static final int GRID = 20;
    private final boolean[][] scratchedCells = new boolean[GRID][GRID];
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable scratchDrawable;
    private ScratchListener scratchListener;
    private float scratchWidthPx;
    private int revealFullAtPercent = 100;
    private Bitmap scratchLayer;
    private Canvas scratchCanvas;
    private float lastX;
    private float lastY;
    private boolean started;
    private boolean revealed;
    private int reportedPercent = -1;

    public ScratchCardLayout(Context context) {
        this(context, null);
    }

    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        scratchWidthPx = 30 * getResources().getDisplayMetrics().density;
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(scratchWidthPx);
    }

    public void setScratchDrawable(Drawable drawable) {
        scratchDrawable = drawable;
        buildLayer(getWidth(), getHeight());
    }

    public void setScratchListener(ScratchListener listener) {
        scratchListener = listener;
    }

    public void setScratchWidthDip(float widthDip) {
        scratchWidthPx = widthDip * getResources().getDisplayMetrics().density;
        erasePaint.setStrokeWidth(scratchWidthPx);
    }

    public void setRevealFullAtPercent(int percent) {
        revealFullAtPercent = percent;
    }

    public void revealScratch() {
        if (revealed) return;
        revealed = true;
        scratchLayer = null;
        scratchCanvas = null;
        invalidate();
        if (scratchListener != null) scratchListener.onScratchComplete();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildLayer(w, h);
    }

    private void buildLayer(int w, int h) {
        if (revealed || w <= 0 || h <= 0) return;
        scratchLayer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        scratchCanvas = new Canvas(scratchLayer);
        if (scratchDrawable != null) {
            scratchDrawable.setBounds(0, 0, w, h);
            scratchDrawable.draw(scratchCanvas);
        } else {
            scratchCanvas.drawColor(Color.GRAY);
        }
        for (boolean[] row : scratchedCells) java.util.Arrays.fill(row, false);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!revealed && scratchLayer != null) canvas.drawBitmap(scratchLayer, 0, 0, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !revealed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed) return super.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (!started) {
                    started = true;
                    if (scratchListener != null) scratchListener.onScratchStarted();
                }
                lastX = x;
                lastY = y;
                scratch(x, y, x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                scratch(lastX, lastY, x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return true;
    }

    private void scratch(float fromX, float fromY, float toX, float toY) {
        if (scratchCanvas != null) scratchCanvas.drawLine(fromX, fromY, toX, toY, erasePaint);
        invalidate();
        if (getWidth() <= 0 || getHeight() <= 0) return;
        // Marks every cell whose centre lies within half the scratch width of the stroke.
        float radius = scratchWidthPx / 2f;
        float cellW = getWidth() / (float) GRID;
        float cellH = getHeight() / (float) GRID;
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                if (!scratchedCells[row][col]
                        && distanceToSegment((col + 0.5f) * cellW, (row + 0.5f) * cellH, fromX, fromY, toX, toY) <= radius) {
                    scratchedCells[row][col] = true;
                }
            }
        }
        int count = 0;
        for (boolean[] cells : scratchedCells) for (boolean cell : cells) if (cell) count++;
        int percent = count * 100 / (GRID * GRID);
        if (percent != reportedPercent) {
            reportedPercent = percent;
            if (scratchListener != null) scratchListener.onScratchProgress(this, percent);
        }
        if (percent >= revealFullAtPercent) revealScratch();
    }

    private static float distanceToSegment(float px, float py, float ax, float ay, float bx, float by) {
        float dx = bx - ax;
        float dy = by - ay;
        float lengthSquared = dx * dx + dy * dy;
        float t = lengthSquared == 0f ? 0f : Math.max(0f, Math.min(1f, ((px - ax) * dx + (py - ay) * dy) / lengthSquared));
        float cx = ax + t * dx - px;
        float cy = ay + t * dy - py;
        return (float) Math.sqrt(cx * cx + cy * cy);
    }
}
