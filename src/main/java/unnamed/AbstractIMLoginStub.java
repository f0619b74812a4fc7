/*
 * Abstract subclass of IMLoginWrapper.Stub that adds no members of its own.
 */
package unnamed;

public abstract class AbstractIMLoginStub extends IMLoginWrapper.Stub {
}
