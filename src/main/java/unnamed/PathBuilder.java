/*
 * Collects items in one list. The byte constructor starts an empty list, with capacity 32 for b
 * equal to 1 and 20 otherwise. The path methods append PathNode commands to it in call order, and
 * callers pass list to IconBuilder.addPath once the path is closed. Several differently named
 * methods append the same node type. The NetworkParams constructor instead fills the list with
 * monitors, and removeNamed treats the list as alternating name/value strings.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList<Object> list;

    public PathBuilder(byte b) {
        switch (b) {
            case 1:
                ArrayList<Object> arrayList = new ArrayList<>(32);
                this.list = arrayList;
                return;
            default:
                ArrayList<Object> arrayList2 = new ArrayList<>(20);
                this.list = arrayList2;
                return;
        }
    }

    public PathBuilder(NetworkParams config) {
        // A null config throws NullPointerException here, before any monitor is built.
        config.getClass();
        String tag = LogTags.TAG;
        // The three FlagSelectors take bytes 0, 1 and 2 with the host, cellular and ethernet
        // sources. The NetworkMonitor is appended after them, at index 3.
        ArrayList<Object> monitors = CollectionUtils.mutableListOf(new Monitor[] {new FlagSelector((Source) config.host, (byte) 0), new FlagSelector((Source) config.cellular, (byte) 1), new FlagSelector((Source) config.ethernet, (byte) 2)});
        Object systemService = ((Context) config.context).getSystemService("connectivity");
        // A null connectivity service throws NullPointerException here, before the cast.
        systemService.getClass();
        ConnectivityManager manager = (ConnectivityManager) systemService;
        monitors.add(new NetworkMonitor(manager));
        this.list = monitors;
    }

    public final void close() {
        this.list.add(PathNode.Close.INSTANCE);
    }

    public final void curveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.list.add(new PathNode.CurveTo(f, f2, f3, f4, f5, f6));
    }

    public final void relativeCurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.list.add(new PathNode.RelativeCurveTo(f, f2, f3, f4, f5, f6));
    }

    public final void verticalLineTo(float f) {
        // Callers use it as an absolute horizontal line (H).
        this.list.add(new PathNode.HorizontalTo(f));
    }

    public final void horizontalLineTo(float f) {
        // Callers use it as a relative horizontal line (h).
        this.list.add(new PathNode.RelativeHorizontalTo(f));
    }

    public final void lineTo(float f, float f2) {
        this.list.add(new PathNode.LineTo(f, f2));
    }

    public final void relativeLineTo(float f, float f2) {
        this.list.add(new PathNode.RelativeLineTo(f, f2));
    }

    public final void moveTo(float f, float f2) {
        this.list.add(new PathNode.MoveTo(f, f2));
    }

    public final void arcTo(float f, float f2, float f3, float f4) {
        // Callers use it as an absolute reflective curve (S).
        this.list.add(new PathNode.ReflectiveCurveTo(f, f2, f3, f4));
    }

    public final void relativeArcTo(float f, float f2, float f3, float f4) {
        // Callers use it as a relative reflective curve (s).
        this.list.add(new PathNode.RelativeReflectiveCurveTo(f, f2, f3, f4));
    }

    // Entries are stored as name/value pairs; drops every pair whose name matches.
    public final void removeNamed(String str) {
        // A null name throws NullPointerException here. Names are compared with equalsIgnoreCase,
        // and every even index is cast to String.
        str.getClass();
        int i = 0;
        while (i < this.list.size()) {
            if (str.equalsIgnoreCase((String) this.list.get(i))) {
                this.list.remove(i);
                this.list.remove(i);
                // i -= 2 cancels the i += 2 below, so the pair that shifted into position i is
                // checked next. For example, [a, 1, A, 2] with "a" removes both pairs and ends
                // empty.
                i -= 2;
            }
            i += 2;
        }
    }

    public final void relativeHorizontalLineTo(float f) {
        // Callers use it as an absolute vertical line (V).
        this.list.add(new PathNode.VerticalTo(f));
    }

    public final void relativeVerticalLineTo(float f) {
        this.list.add(new PathNode.RelativeVerticalTo(f));
    }

    public final void curveToRelative(float f, float f2, float f3, float f4, float f5, float f6) {
        this.list.add(new PathNode.RelativeCurveTo(f, f2, f3, f4, f5, f6));
    }

    public final void horizontalLineToRelative(float f) {
        this.list.add(new PathNode.RelativeHorizontalTo(f));
    }

    public final void verticalLineToRelative(float f) {
        this.list.add(new PathNode.RelativeVerticalTo(f));
    }

    public final void reflectiveCurveTo(float f, float f2, float f3, float f4) {
        this.list.add(new PathNode.ReflectiveCurveTo(f, f2, f3, f4));
    }

    public final void reflectiveCurveToRelative(float f, float f2, float f3, float f4) {
        this.list.add(new PathNode.RelativeReflectiveCurveTo(f, f2, f3, f4));
    }
}
