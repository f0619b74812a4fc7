package unnamed;

import android.content.res.Resources;

/**
 * Maps exception types to error message resource ids.
 */
public class ErrorMessageMapper {

    public boolean enabled = true;
    public final Resources resources;
    public final int errorPageId;
    public final int fallbackMessageId;
    public final ExceptionMessageMapper idMap;

    public String message;
    public EventBus2 defaultError;

    public int messageId;
    public Class<?> targetType;

    public ErrorMessageMapper(Resources resources, int errorPageId, int fallbackMessageId) {
        this.resources = resources;
        this.errorPageId = errorPageId;
        this.fallbackMessageId = fallbackMessageId;
        idMap = new ExceptionMessageMapper();
    }

    /**
     * Tries to map the exception to a error message ressource id. If it fails it will return the
     * fallback message ressource id.
     */
    public int getMessageId(Throwable e) {
        // A null result means no mapping was registered for this exception, so the fallback id is
        // returned.
        Integer id = idMap.findMessageResId(e);
        if (id != null) {
            return id;
        }
        // The log message is built but not written anywhere.
        String tag = EventBus2.TAG;
        new StringBuilder().append("No specific message ressource ID found for ").append(e);
        return fallbackMessageId;
    }

    /**
     * Maps a class of Exception to a error message resource ID
     */
    public ErrorMessageMapper addMessageMapping(Class<? extends Throwable> exceptionClass,
                                                int messageId) {
        // Returns this so that several mappings can be chained in one expression.
        idMap.register(exceptionClass, messageId);
        return this;
    }

    public void disable() {
        this.enabled = false;
    }

    /**
     * Falls back to the shared EventBus2.getDefault() while no instance has been set. Passing null
     * to setDefaultError restores that fallback.
     */
    public EventBus2 getDefaultError() {
        return defaultError == null ? EventBus2.getDefault() : defaultError;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setTargetType(Class<?> targetType) {
        this.targetType = targetType;
    }

    public void setDefaultError(EventBus2 defaultError) {
        this.defaultError = defaultError;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
