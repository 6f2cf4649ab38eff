package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * 支付参数: the fields of a form (BindBnakMo, AutoTenderDetailMo, ...) as the parameters that
 * PayController.doPayment sends, e.g. a BindBnakMo gives {bank=..., bankNo=...}.
 * <p>
 * A field is sent under its FormField name when it has one, else under its own name; fields of
 * the form's superclasses count too, static and null ones are left out.
 */
public class PaymentParams {

    private final Object form;

    private PaymentParams(Object form) {
        this.form = form;
    }

    public static PaymentParams from(Object form) {
        return new PaymentParams(form);
    }

    /**
     * @throws PaymentException when there is no form or a field cannot be read
     */
    public HashMap<String, Object> toMap() {
        if (form == null) {
            throw new PaymentException("no payment form");
        }
        HashMap<String, Object> params = new HashMap<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = form.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                FormField annotation = field.getAnnotation(FormField.class);
                String name = annotation != null ? annotation.name() : field.getName();
                if (!seen.add(name)) {
                    // a subclass field hides the one of its superclass
                    continue;
                }
                Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(form);
                } catch (Exception e) {
                    throw new PaymentException("cannot read " + name + " of " + c.getSimpleName(), e);
                }
                if (value != null) {
                    params.put(name, value);
                }
            }
        }
        return params;
    }
}
