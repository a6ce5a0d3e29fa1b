// Interim test stand-in for the app's merged mapper (src/main/java/androidx/databinding), which
// stays out of the build until com.lorletec.flinter.DataBinderMapperImpl has all its layouts
// (issue 14). It finds an app layout's binding by the generated names (layout/<name>_0 ->
// com.lorletec.flinter.databinding.<Name>BindingImpl). Delete it when the real mapper compiles.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.common.DataBinderMapperImpl());
        addMapper(new ByName());
    }

    private static class ByName extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Object tag = view.getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) return null;
            String name = ((String) tag).substring(7, ((String) tag).lastIndexOf('_'));
            StringBuilder cls = new StringBuilder("com.lorletec.flinter.databinding.");
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                Constructor<?> c = Class.forName(cls + "BindingImpl")
                        .getConstructor(DataBindingComponent.class, View.class);
                return (ViewDataBinding) c.newInstance(component, view);
            } catch (ClassNotFoundException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if (tag == null || !tag.startsWith("layout/")) return 0;
            try {
                return com.lorletec.flinter.R.layout.class
                        .getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
