package ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import va.i_2;

public final class BeanListHolder {

    public static final i_2 beanListLazy = new i_2<>(BeanListFactory.INSTANCE);

    /**
     * Every call returns the holder's value, and the factory supplies an empty ArrayList.
     */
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
