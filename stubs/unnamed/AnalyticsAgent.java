// Stands for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), which is not served: it only records the scenario type that the app sets.
package unnamed;

import android.content.Context;

public class AnalyticsAgent {

    public enum ScenarioType {
        E_UM_NORMAL
    }

    private static ScenarioType scenarioType;

    public static void setScenarioType(Context context, ScenarioType type) {
        scenarioType = type;
    }
}
