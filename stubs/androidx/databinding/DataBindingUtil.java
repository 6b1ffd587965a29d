package androidx.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

/**
 * Stand-in for the data binding runtime's DataBindingUtil. Layout a_b binds through
 * {package}.databinding.ABBindingImpl: its sViewsWithIds gives each view's id and index, and each
 * constructor parameter after root takes the next unused view, in index order, of its type.
 */
public class DataBindingUtil {

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, the inflater returns the parent, and this stub binds that
        // parent as the layout's root; the data binding library binds the views the inflation
        // added to the parent instead.
        return bind(inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        StringBuilder name = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Class<?> impl = Class.forName(name.append("BindingImpl").toString());
            SparseIntArray ids = (SparseIntArray) impl.getField("sViewsWithIds").get(null);
            View[] views = new View[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                views[ids.valueAt(i) - 1] = root.findViewById(ids.keyAt(i));
            }
            Constructor<?> constructor = impl.getConstructors()[0];
            Class<?>[] types = constructor.getParameterTypes();
            Object[] args = new Object[types.length];
            args[1] = root;
            for (int p = 2; p < types.length; p++) {
                for (int v = 0; v < views.length && args[p] == null; v++) {
                    if (types[p].isInstance(views[v])) {
                        args[p] = views[v];
                        views[v] = null;
                    }
                }
            }
            return (T) constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + layoutId, e);
        }
    }
}
