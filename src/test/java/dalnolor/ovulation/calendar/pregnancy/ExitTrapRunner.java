package dalnolor.ovulation.calendar.pregnancy;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.util.Function;

/**
 * Robolectric runner for tests of buttons that leave the app with System.exit: inside the app's
 * code that call throws a SecurityException "System.exit(status)" instead of ending the test JVM,
 * so a test can see it (java.lang types are shared with the sandbox; this runner's own are not).
 */
public final class ExitTrapRunner extends RobolectricTestRunner {

    public ExitTrapRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    public static void exit(int status) {
        throw new SecurityException("System.exit(" + status + ")");
    }

    /**
     * Robolectric rewrites calls only in the classes it instruments, which are not the app's own:
     * the app's class that calls System.exit (the exit sheet's buttons) is instrumented too.
     */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedClass("app.ui.TabClickListener")
                .build();
    }

    @Override
    protected Collection<Interceptor> findInterceptors() {
        List<Interceptor> all = new ArrayList<>(super.findInterceptors());
        all.add(new ExitInterceptor());
        return all;
    }

    /**
     * Sends System.exit to {@link #exit}; Robolectric creates it again in the sandbox through its
     * public no-argument constructor.
     */
    public static final class ExitInterceptor extends Interceptor {
        public ExitInterceptor() {
            super(new MethodRef(System.class, "exit"));
        }

        @Override
        public Function<Object, Object> handle(MethodSignature signature) {
            return (theClass, value, params) -> {
                exit((Integer) params[0]);
                return null;
            };
        }

        @Override
        public MethodHandle getMethodHandle(String methodName, MethodType type)
                throws NoSuchMethodException, IllegalAccessException {
            return MethodHandles.lookup().findStatic(ExitTrapRunner.class, "exit", type);
        }
    }
}
