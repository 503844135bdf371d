/*
 * Runs two Robolectric checks over the built app. The first walks the class files, finds the
 * concrete ViewBinding classes and calls the first static factory each one has: inflate with an
 * attach flag, then inflate without it, then bind on a layout taken from the fragments that use
 * the binding. Any exception becomes a failure line. The second collects the view ids declared in
 * layout XML and matches them against the R.id lookups found by regex in the generated sources.
 * bindings() fills the shared USERS map as it scans, so it must run before the bind(View) branch
 * reads USERS.
 */
package app;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import live.vkplay.app.R;

/**
 * Each view binding class in the build inflates its layout under the app's own App and theme with the views
 * it looks up (no "Missing required view", no InflateException, no view of the wrong type). A binding with only
 * bind(View) binds the layout that the fragments using it are made with (Fragment(int)), where that is one layout.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A themed context lets layouts resolve theme attributes; the bare application would
        // inflate them without AppTheme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        int bound = 0;
        // bindings() fills USERS along the way, and the bind(View) branch below reads it.
        for (Class<?> binding : bindings()) {
            Method method;
            Object[] args;
            if ((method = method(binding, "inflate", LayoutInflater.class, ViewGroup.class, boolean.class)) != null) {
                // A detached FrameLayout parent gives the root its layout params, while attach
                // false keeps the root out of that parent.
                args = new Object[] {inflater, new FrameLayout(context), false};
            } else if ((method = method(binding, "inflate", LayoutInflater.class, ViewGroup.class)) != null) {
                args = new Object[] {inflater, new FrameLayout(context)};
            } else if ((method = method(binding, "bind", View.class)) != null) {
                Set<Integer> layouts = new TreeSet<>();
                for (String user : USERS.getOrDefault(binding.getName(), Collections.emptySet())) {
                    int layout = contentLayout(user);
                    if (layout != 0) {
                        layouts.add(layout);
                    }
                }
                // With no fragment user, or with users on two different layouts, there is no
                // single layout to bind. The class is then skipped and counted neither as inflated
                // nor as failed.
                if (layouts.size() != 1) {
                    continue;
                }
                // The name is looked up before inflating, so an inflate failure can report which
                // layout failed.
                String name = context.getResources().getResourceEntryName(layouts.iterator().next());
                try {
                    args = new Object[] {inflater.inflate(layouts.iterator().next(), new FrameLayout(context), false)};
                } catch (RuntimeException e) {
                    failures.add(binding.getName() + " (layout " + name + "): " + cause(e));
                    continue;
                }
            } else {
                continue;
            }
            try {
                // A static call with a null receiver. An IllegalAccessException is not caught
                // here, so it fails the whole test.
                method.invoke(null, args);
                inflated++;
                // Only the bind branch puts a View first; the inflate branches start with the
                // inflater.
                bound += args[0] instanceof View ? 1 : 0;
            } catch (InvocationTargetException e) {
                failures.add(binding.getName() + ": " + cause(e.getCause()));
            }
        }
        System.out.println("LayoutsInflateTest: " + inflated + " bindings inflated (" + bound + " by bind(View)), " + failures.size() + " failed");
        assertTrue(failures.size() + " of " + (inflated + failures.size()) + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
        // A floor of 100 keeps a scan that finds few or no bindings, such as one with a wrong
        // classes path, from passing with zero failures.
        assertTrue(inflated + " bindings inflated", inflated > 100);
    }

    /**
     * Each R.id that the built code looks up directly (findViewById, requireViewById, findChildViewById on a view) stands
     * as a view's id in a layout of the app or of a library. Lookups in classes that nothing else in the build names
     * are not reached, and not counted.
     */
    @Test
    public void everyIdTheBuiltCodeLooksUpStandsInALayout() throws Exception {
        Path classes = classes();
        // Three levels above the classes folder; both resource roots below are resolved from here.
        Path root = classes.getParent().getParent().getParent();
        // Matches android:id="@+id/title" and android:id="@id/title" alike, capturing title.
        Pattern viewId = Pattern.compile("android:id=\"@\\+?id/(\\w+)\"");
        Set<String> laid = new HashSet<>();
        for (Path res : List.of(root.resolve("src/main/res"), root.resolve("libs/target/aar-res"))) {
            try (Stream<Path> files = Files.walk(res)) {
                // Reads only files in folders whose names start with layout, such as layout and
                // layout-land.
                for (Path file : (Iterable<Path>) files.filter(f -> f.getParent().getFileName().toString().startsWith("layout"))::iterator) {
                    Matcher id = viewId.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                    while (id.find()) {
                        laid.add(id.group(1));
                    }
                }
            }
        }
        // Catches literal ids only: findViewById(R.id.x), findViewById<TextView>(R.id.x), or a
        // call with one simple first argument, as in findChildViewById(root, pkg.R.id.x). A first
        // argument containing parentheses or commas, or an id held in a variable, is not matched.
        Pattern lookup = Pattern.compile("(?:findViewById|requireViewById|findChildViewById)\\s*(?:<[^<>()]*>)?\\s*\\((?:[^(),]*,\\s*)?(?:[\\w.]*\\.)?R\\.id\\.(\\w+)\\s*\\)");
        // classes.getParent() is the build folder, so the sources scanned are its
        // generated-sources/app.
        Path sources = classes.getParent().resolve("generated-sources/app");
        Map<String, List<String>> missing = new TreeMap<>();
        int looked = 0;
        try (Stream<Path> files = Files.walk(sources)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().matches(".*\\.(kt|java)$"))::iterator) {
                Matcher id = lookup.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                while (id.find()) {
                    looked++;
                    if (!laid.contains(id.group(1))) {
                        // Missing ids are grouped by file path relative to the sources folder,
                        // kept sorted by the TreeMap.
                        missing.computeIfAbsent(sources.relativize(file).toString(), k -> new ArrayList<>()).add(id.group(1));
                    }
                }
            }
        }
        // Turns src/main/java/ui/Foo.kt into ui/Foo and drops the file when no other class file
        // names that path.
        missing.keySet().removeIf(file -> !named(classes, file.replaceAll("^src/main/java/|\\.(kt|java)$", "")));
        System.out.println("LayoutsInflateTest: " + looked + " id lookups, " + missing.size() + " files with ids in no layout");
        assertTrue("ids in no layout: " + missing, missing.isEmpty());
    }

    /** Whether a class file of the build other than [name]'s own names the class [name] (a path: pkg/Name). */
    private static boolean named(Path classes, String name) {
        // Class files hold class names in internal form, pkg/Name, so the plain bytes of the path
        // can be searched for.
        byte[] marker = name.getBytes(StandardCharsets.UTF_8);
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String own = classes.relativize(file).toString().replace(File.separatorChar, '/');
                // Skips the class's own file and its nested ones, Name.class and Name$X.class, so
                // a class naming itself does not count.
                if (!own.startsWith(name + ".") && !own.startsWith(name + "$") && contains(Files.readAllBytes(file), marker)) {
                    return true;
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked because the removeIf lambda that calls this method cannot throw
            // IOException.
            throw new UncheckedIOException(e);
        }
        return false;
    }

    /** The app's build's classes folder (target/classes). */
    private static Path classes() throws Exception {
        URL app = LayoutsInflateTest.class.getClassLoader().getResource("live/boosty/App.class");
        // Three parents up from live/boosty/App.class is the classes root.
        return new File(app.toURI()).toPath().getParent().getParent().getParent();
    }

    /** Each binding class's name, and the top-level classes of the build that name it. */
    private static final Map<String, Set<String>> USERS = new HashMap<>();

    /** The classes of the app's build (target/classes) that implement ViewBinding; fills USERS. */
    private static List<Class<?>> bindings() throws Exception {
        ClassLoader loader = LayoutsInflateTest.class.getClassLoader();
        Path classes = classes();
        byte[] marker = "androidx/viewbinding/ViewBinding".getBytes(StandardCharsets.UTF_8);
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            // Sorted, so bindings are tried and reported in a stable order.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
                byte[] data = Files.readAllBytes(file);
                String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                // ISO-8859-1 maps each byte to exactly one char, so any class-file bytes decode
                // without loss or errors.
                Matcher named = BINDING_NAME.matcher(new String(data, StandardCharsets.ISO_8859_1));
                while (named.find()) {
                    // Nested classes count as their top-level class: a.B$C is recorded as the user
                    // a.B.
                    String outer = name.replaceAll("\\$.*", "");
                    if (!named.group().replace('/', '.').equals(outer)) {
                        USERS.computeIfAbsent(named.group().replace('/', '.'), k -> new TreeSet<>()).add(outer);
                    }
                }
                // A cheap byte test before loading: a file whose bytes lack the interface's name
                // is never loaded.
                if (!contains(data, marker)) {
                    continue;
                }
                // Passing initialize false keeps static initializers from running.
                Class<?> type = Class.forName(name, false, loader);
                if (ViewBinding.class.isAssignableFrom(type) && !type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
                    found.add(type);
                }
            }
        }
        return found;
    }

    /**
     * The lookahead rejects FooBindingImpl and FooBinding$1, so only whole binding names match.
     */
    private static final Pattern BINDING_NAME = Pattern.compile("[A-Za-z_][\\w/]*Binding(?![\\w$])");

    /** The layout that the fragment [name] is made with (Fragment(int)), or 0. */
    private static int contentLayout(String name) {
        try {
            Class<?> type = Class.forName(name, false, LayoutsInflateTest.class.getClassLoader());
            // Only concrete Fragment subclasses can be instantiated to read their layout.
            if (!Fragment.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) {
                return 0;
            }
            // Fragment(int) stores its layout id in this private field, so a fresh instance
            // reveals the id without being attached.
            Field layout = Fragment.class.getDeclaredField("mContentLayoutId");
            layout.setAccessible(true);
            return layout.getInt(type.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return 0;
        }
    }

    private static Method method(Class<?> type, String name, Class<?>... parameters) {
        try {
            Method method = type.getMethod(name, parameters);
            // A non-static match is treated as absent, because the caller invokes the method with
            // a null receiver.
            return Modifier.isStatic(method.getModifiers()) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static boolean contains(byte[] data, byte[] marker) {
        // A naive scan that tries every start offset; an empty marker matches at once.
        outer:
        for (int i = 0; i + marker.length <= data.length; i++) {
            for (int j = 0; j < marker.length; j++) {
                if (data[i + j] != marker[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    /** The exception and, where it differs, its innermost cause. */
    private static String cause(Throwable e) {
        Throwable inner = e;
        // Stops at a throwable that is its own cause, so the loop cannot run forever.
        while (inner.getCause() != null && inner.getCause() != inner) {
            inner = inner.getCause();
        }
        // A wrapper over a ClassNotFoundException prints as both, joined by " / "; an exception
        // with no cause prints alone.
        return inner == e ? e.toString() : e + " / " + inner;
    }
}
