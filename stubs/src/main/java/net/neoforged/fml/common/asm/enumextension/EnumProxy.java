// Stand-in for FML's EnumProxy (not the real class): the constructor arguments of an enum constant that enumextensions.json adds.
package net.neoforged.fml.common.asm.enumextension;

import java.util.List;

public class EnumProxy<E extends Enum<E>> {
    private final Class<E> enumClass;
    private final List<Object> parameters;
    private volatile E value;

    public EnumProxy(Class<E> enumClass, Object... parameters) {
        this.enumClass = enumClass;
        this.parameters = List.of(parameters);
    }

    public Class<E> getEnumClass() { return enumClass; }

    public Object getParameter(int idx) { return parameters.get(idx); }

    public int getParameterCount() { return parameters.size(); }

    /** The added constant; the enum's static initialiser, extended by the loader, sets it. */
    public E getValue() {
        if (value == null) {
            try {
                Class.forName(enumClass.getName(), true, enumClass.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }

    public void setValue(E value) { this.value = value; }
}
