/* Stand-in for ARouter API 1.5 (com.alibaba.android.arouter): only the members this app calls. */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the route index of package com.alibaba.android.arouter.routes in init, each group table on
 * its first use, and starts, creates or returns the route's target.
 */
public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final String ROUTES = "com.alibaba.android.arouter.routes.";
    private static final ARouter instance = new ARouter();

    private static Application application;
    private static Activity currentActivity;

    private static final Map<String, Class<? extends IRouteGroup>> groupsIndex = new HashMap<>();
    private static final Map<String, RouteMeta> providersIndex = new HashMap<>();
    private static final Map<String, RouteMeta> routes = new HashMap<>();
    private static final Map<Class<?>, IProvider> providers = new HashMap<>();

    private ARouter() {
    }

    public static void init(Application app) {
        application = app;
        currentActivity = null;
        groupsIndex.clear();
        providersIndex.clear();
        routes.clear();
        providers.clear();
        // Only the tables of the module named app are loaded; the library gathers the root and
        // provider tables of every module it finds in this package.
        try {
            ((IRouteRoot) Class.forName(ROUTES + "ARouter$$Root$$app").newInstance()).loadInto(groupsIndex);
            ((IProviderGroup) Class.forName(ROUTES + "ARouter$$Providers$$app").newInstance()).loadInto(providersIndex);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter init failed", e);
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    /**
     * Works before init here; the library throws until init has been called.
     */
    public static ARouter getInstance() {
        return instance;
    }

    /** The group is the first path segment; its table is loaded on first use. */
    public Postcard build(String path) {
        // The group runs from the second character to the next slash or the end, with no check for
        // a leading slash, though the library rejects a path without one.
        String group = path.substring(1, path.indexOf('/', 1) > 0 ? path.indexOf('/', 1) : path.length());
        Postcard postcard = new Postcard(path, group);
        // The route is filled in here at build time; the library resolves it only on navigation.
        RouteMeta meta = findRoute(path, group);
        if (meta != null) {
            postcard.setType(meta.getType());
            postcard.setDestination(meta.getDestination());
            postcard.setParamsType(meta.getParamsType());
            postcard.setPriority(meta.getPriority());
            postcard.setExtra(meta.getExtra());
        }
        return postcard;
    }

    private static RouteMeta findRoute(String path, String group) {
        RouteMeta meta = routes.get(path);
        if (meta == null) {
            Class<? extends IRouteGroup> groupClass = groupsIndex.remove(group);
            if (groupClass != null) {
                try {
                    groupClass.newInstance().loadInto(routes);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("ARouter cannot load group " + group, e);
                }
                meta = routes.get(path);
            }
        }
        return meta;
    }

    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        RouteMeta meta = providersIndex.get(service.getName());
        if (meta == null) {
            meta = providersIndex.get(service.getSimpleName());
        }
        return meta == null ? null : (T) provider(meta.getDestination());
    }

    private static IProvider provider(Class<?> destination) {
        IProvider provider = providers.get(destination);
        if (provider == null) {
            try {
                provider = (IProvider) destination.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter cannot create provider " + destination, e);
            }
            provider.init(application);
            providers.put(destination, provider);
        }
        return provider;
    }

    /** Without a context the current Activity starts the target, else the application. */
    public Object navigation(Context mContext, Postcard postcard, int requestCode) {
        // Unlike the library, no interceptor runs before the start, and a missing route only logs
        // and gives null, with no degrade service or lost callback told.
        if (postcard.getDestination() == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "], in group [" + postcard.getGroup() + "]");
            return null;
        }
        switch (postcard.getType()) {
            case ACTIVITY:
                // Falls back to the last resumed Activity, tracked by the callbacks registered in
                // init; the library falls back to the application context alone.
                Context context = mContext != null ? mContext : currentActivity != null ? currentActivity : application;
                Intent intent = new Intent(context, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                if (postcard.getFlags() != 0) {
                    intent.setFlags(postcard.getFlags());
                }
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (requestCode >= 0 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
                return null;
            case FRAGMENT:
                try {
                    // The extras are not set as the fragment's arguments, which the library does.
                    return postcard.getDestination().newInstance();
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "Fetch fragment instance error", e);
                    return null;
                }
            case PROVIDER:
                return provider(postcard.getDestination());
            default:
                return null;
        }
    }

    /**
     * Uses the generated TargetClass$$ARouter$$Autowired where it exists, else fills the @Autowired
     * fields from the Activity's intent extras.
     */
    public void inject(Object target) {
        try {
            ((ISyringe) Class.forName(target.getClass().getName() + "$$ARouter$$Autowired").newInstance()).inject(target);
            return;
        } catch (ClassNotFoundException e) {
            // no generated injector: fill the fields by name below
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter cannot inject " + target, e);
        }
        Bundle extras = target instanceof Activity ? ((Activity) target).getIntent().getExtras() : null;
        if (extras == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Map.Entry<String, String> autowired : autowiredFields(c).entrySet()) {
                String key = autowired.getValue();
                if (!extras.containsKey(key)) {
                    continue;
                }
                try {
                    Field field = c.getDeclaredField(autowired.getKey());
                    Object value = extras.get(key);
                    if (value instanceof String && field.getType() != String.class) {
                        SerializationService serializationService = navigation(SerializationService.class);
                        value = serializationService.parseObject((String) value, field.getGenericType());
                    }
                    field.setAccessible(true);
                    field.set(target, value);
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    Log.w(TAG, "Cannot inject field '" + autowired.getKey() + "' of " + c.getName() + ": " + e);
                }
            }
        }
    }

    /**
     * Field name → extra key of the @Autowired fields of one class. The annotation has CLASS
     * retention, so it is read from the class file's RuntimeInvisibleAnnotations.
     */
    private static Map<String, String> autowiredFields(Class<?> c) {
        Map<String, String> fields = new HashMap<>();
        InputStream in = c.getClassLoader() == null ? null : c.getClassLoader().getResourceAsStream(c.getName().replace('.', '/') + ".class");
        if (in == null) {
            return fields;
        }
        try (DataInputStream data = new DataInputStream(in)) {
            data.skipBytes(8);
            String[] utf8 = new String[data.readUnsignedShort()];
            for (int i = 1; i < utf8.length; i++) {
                int tag = data.readUnsignedByte();
                if (tag == 1) {
                    utf8[i] = data.readUTF();
                } else if (tag == 5 || tag == 6) {
                    data.skipBytes(8);
                    i++;
                } else {
                    data.skipBytes(tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : tag == 15 ? 3 : 4);
                }
            }
            data.skipBytes(6);
            data.skipBytes(2 * data.readUnsignedShort());
            int fieldCount = data.readUnsignedShort();
            for (int f = 0; f < fieldCount; f++) {
                data.skipBytes(2);
                String name = utf8[data.readUnsignedShort()];
                data.skipBytes(2);
                int attributes = data.readUnsignedShort();
                for (int a = 0; a < attributes; a++) {
                    String attribute = utf8[data.readUnsignedShort()];
                    int length = data.readInt();
                    if (!"RuntimeInvisibleAnnotations".equals(attribute)) {
                        data.skipBytes(length);
                        continue;
                    }
                    int annotations = data.readUnsignedShort();
                    for (int n = 0; n < annotations; n++) {
                        boolean isAutowired = AUTOWIRED.equals(utf8[data.readUnsignedShort()]);
                        String key = name;
                        int pairs = data.readUnsignedShort();
                        for (int e = 0; e < pairs; e++) {
                            String element = utf8[data.readUnsignedShort()];
                            String value = readElementValue(data, utf8);
                            if (isAutowired && "name".equals(element) && !TextUtils.isEmpty(value)) {
                                key = value;
                            }
                        }
                        if (isAutowired) {
                            fields.put(name, key);
                        }
                    }
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "Cannot read the @Autowired fields of " + c.getName() + ": " + e);
        }
        return fields;
    }

    private static final String AUTOWIRED = "L" + Autowired.class.getName().replace('.', '/') + ";";

    /** Reads one annotation element value; returns it for a String constant, else null. */
    private static String readElementValue(DataInputStream data, String[] utf8) throws IOException {
        int tag = data.readUnsignedByte();
        if (tag == 's') {
            return utf8[data.readUnsignedShort()];
        } else if (tag == 'e') {
            data.skipBytes(4);
        } else if (tag == '@') {
            data.skipBytes(2);
            int pairs = data.readUnsignedShort();
            for (int i = 0; i < pairs; i++) {
                data.skipBytes(2);
                readElementValue(data, utf8);
            }
        } else if (tag == '[') {
            int values = data.readUnsignedShort();
            for (int i = 0; i < values; i++) {
                readElementValue(data, utf8);
            }
        } else {
            data.skipBytes(2);
        }
        return null;
    }
}
