// Stand-in for the exit screen's app wall, served by an ad network (not rebuilt): it shows no apps.
package mobmatrix.categoryappwall.MMSDK.ExitAppWall;

import android.app.Activity;
import android.widget.LinearLayout;

public class CategoryExitAppWall {
    public void AdultExitAppWall(Activity activity) {
    }

    public LinearLayout layout_recycle(Activity activity) {
        return new LinearLayout(activity);
    }
}
