/*
 * Holds an insertion-ordered map of ids to strings. After each change it copies the value of the
 * earliest-inserted id still present into the observable latest field.
 */
package unnamed;

import android.databinding.ObservableField;

import java.util.LinkedHashMap;
import java.util.Map;

public class ValueHistory {
    public final ObservableField<String> latest = new ObservableField<>();
    private LinkedHashMap<String, String> entries = null;

    private ValueHistory() {}

    private static class InstanceHolder {
        static ValueHistory instance = new ValueHistory();
    }

    public static ValueHistory getInstance() {
        return InstanceHolder.instance;
    }

    public void put(String id, String token) {
        if(entries == null)
            entries = new LinkedHashMap<>();
        // Putting an existing id replaces its value but keeps its place, so put(a,x), put(b,y),
        // put(a,z) leaves latest as z.
        entries.put(id, token);
        refresh();
    }

    public void remove(String id) {
        if(entries != null && !entries.isEmpty()) {
            // Removing the last entry leaves the map empty, so the loop in refresh does nothing
            // and latest keeps its previous value.
            entries.remove(id);
            refresh();
        }
    }

    // Publishes the value of the first remaining entry, if any.
    private void refresh() {
        for (Map.Entry<String,String> e : entries.entrySet()) {
            latest.set(e.getValue().toString());
            break;
        }
    }
}
