// Stands for a class of the Umeng share SDK under an obfuscated name, which is not served: one spoke of the loading spinner drawn by com.umeng.socialize.view.a.b.b.
package unnamed;

/**
 * 加载动画的一条线段
 */
public class DotLine {

    private final float startX;
    private final float startY;
    private final float stopX;
    private final float stopY;

    public DotLine(float startX, float startY, float stopX, float stopY) {
        this.startX = startX;
        this.startY = startY;
        this.stopX = stopX;
        this.stopY = stopY;
    }

    public float startX() {
        return startX;
    }

    public float startY() {
        return startY;
    }

    public float stopX() {
        return stopX;
    }

    public float stopY() {
        return stopY;
    }
}
