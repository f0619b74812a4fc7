/*
 * Wraps a Java Number as a template value that reports it as a number. FACTORY casts the object to
 * Number and the wrapper to Defaults, so other types throw ClassCastException.
 */
package unnamed;

public class NumberModel extends IteratorModelBase implements NumberValueModel {
    public static final ObjectWrapper FACTORY = new ObjectWrapper() {
        @Override
        public TemplateValue wrap(Object obj, ModelWrapper ow) {
            return new NumberModel((Number) obj, (Defaults) ow);
        }
    };

    public NumberModel(Number number, Defaults w) {
        super(number, w);
    }

    @Override
    public Number getAsNumber() {
        return (Number) object;
    }
}
