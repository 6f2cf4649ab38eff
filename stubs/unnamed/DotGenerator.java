// Stands for a class of the Umeng share SDK under an obfuscated name, which is not served: it lays out the spokes and colors of the loading spinner drawn by com.umeng.socialize.view.a.b.b.
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载动画的线段与颜色
 */
public class DotGenerator {

    /** the circle is divided into this many equal steps */
    private final int slots;

    public DotGenerator(int slots) {
        this.slots = Math.max(1, slots);
    }

    /**
     * Spokes around the center of the spinner square, the first pointing up, the rest clockwise.
     *
     * @param size   side of the spinner square
     * @param offset distance from the center to the inner end of each spoke
     * @param length length of each spoke
     * @param count  number of spokes
     * @param width  width of the view, the spinner is centered in it
     */
    public List<DotLine> createLines(int size, int offset, int length, int count, int width) {
        List<DotLine> lines = new ArrayList<>(Math.max(0, count));
        float centerX = width / 2f;
        float centerY = size / 2f;
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / slots - Math.PI / 2;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            lines.add(new DotLine(
                    centerX + offset * cos,
                    centerY + offset * sin,
                    centerX + (offset + length) * cos,
                    centerY + (offset + length) * sin));
        }
        return lines;
    }

    /**
     * One color per spoke, from colorStart to colorEnd, with the alpha falling from alpha for the
     * first spoke towards zero for the last.
     */
    public int[] createColors(int colorStart, int colorEnd, int count, int alpha) {
        int[] colors = new int[Math.max(0, count)];
        for (int i = 0; i < count; i++) {
            float t = count > 1 ? (float) i / (count - 1) : 0f;
            int red = Math.round(Color.red(colorStart) + (Color.red(colorEnd) - Color.red(colorStart)) * t);
            int green = Math.round(Color.green(colorStart) + (Color.green(colorEnd) - Color.green(colorStart)) * t);
            int blue = Math.round(Color.blue(colorStart) + (Color.blue(colorEnd) - Color.blue(colorStart)) * t);
            int a = alpha * (count - i) / count;
            colors[i] = Color.argb(a, red, green, blue);
        }
        return colors;
    }
}
