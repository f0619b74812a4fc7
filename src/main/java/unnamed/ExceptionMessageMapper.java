package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ExceptionMessageMapper {

    public final Map<Class<? extends Throwable>, Integer> mappings = new HashMap<>();

    public ExceptionMessageMapper() {
    }

    /**
     * Diese Methode mappt eine {@link Throwable Throwable-}Klasse auf eine Meldungs-ID.
     * Innerhalb der Mappings wird auch die Vererbung von Exceptions unterstuetzt. Wird also eine Mapping-Behandlung fuer Die Klasse
     * <code>IOException.class</code> vorgenommen, so werden untergeordnete Exceptions wie etwa die <code>FileNotFoundException</code>
     * ebenfalls hiermit behandelt.
     *
     * @param exceptionClass
     *            Die Ausnahme-Klasse, die mit diesem Mapping behandelt werden soll
     * @param messageResId
     *            ID der Nachricht
     * @return Diese Mapper-Instanz zum ketten weiterer {@link #register(java.lang.Class, int)} Aufrufe.
     */
    public ExceptionMessageMapper register(Class<? extends Throwable> exceptionClass, int messageResId) {
        // Registering the same class again replaces its earlier id.
        mappings.put(exceptionClass, messageResId);
        return this;
    }

    /**
     * Sucht einen Message-Mapper fuer eine Ausnahme. Durchsucht hierbei auch die Kausalkette.
     *
     * @param throwable
     *            Die Ausnahme, fuer die ein Message-Mapping gesucht wird
     * @return Die resource ID dieser Message oder <code>null</code>, wenn keine gefunden werden konnte
     */
    public Integer findMessageResId(Throwable throwable) {
        // Follows at most 20 links of the cause chain, so a cycle that never returns to the
        // starting throwable still ends.
        int safetyCounter = 20;
        Throwable t = throwable;
        do {
            // throwable must not be null, since findMapping calls getClass on it.
            Integer found = findMapping(t);
            if (found != null) {
                return found;
            }
            final Throwable cause = t.getCause();
            // A cause pointing back to the starting throwable ends the walk early.
            if (cause == throwable) {
                break;
            }
            t = cause;
            --safetyCounter;
        } while ((safetyCounter > 0) && (t != null));
        return null;
    }

    public Integer findMapping(Throwable throwable) {
        Class<? extends Throwable> cls = throwable.getClass();
        // An exact registration wins without scanning the other entries.
        Integer result = mappings.get(cls);
        if (result == null) {
            Class<? extends Throwable> lastMatch = null;
            for (Map.Entry<Class<? extends Throwable>, Integer> entry : mappings.entrySet()) {
                Class<? extends Throwable> curKey = entry.getKey();
                // Every matching key is a superclass of cls, so all matches lie on one chain.
                // Keeping the more derived one gives the nearest registered ancestor whatever the
                // HashMap order is. For example, with IOException and Exception registered,
                // FileNotFoundException gets the IOException id.
                if (curKey.isAssignableFrom(cls) && ((lastMatch == null) || (lastMatch.isAssignableFrom(curKey)))) {
                    result = entry.getValue();
                    lastMatch = curKey;
                }
            }
        }
        return result;
    }
}
