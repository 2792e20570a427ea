/*
 * Provides one shared list of ad beans that starts empty, is created on first access and is
 * returned as the same instance by every later call.
 */
package ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BeanListHolder {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one list.
     */
    public static final Lazy beanListLazy = LazyKt.lazy(BeanListFactory.INSTANCE);

    public static final ArrayList<AdBean<?>> getBeanList() {
        return (ArrayList) beanListLazy.getValue();
    }

    public static final class BeanListFactory extends Lambda implements Function0 {
        public static final BeanListFactory INSTANCE = new BeanListFactory();

        public BeanListFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ArrayList<>();
        }
    }
}
