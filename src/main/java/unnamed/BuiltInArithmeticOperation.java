/*
 * Abstract contract of six operations, paired as number and string variants of default, from and
 * at. Each takes a string operand, a dot position, a value, an Integer divisor and the FreeMarker
 * Environment, and each may throw TemplateException.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

/**
 * Every method returns the same type as its value parameter: a kq7 parameter gives a kq7 result,
 * and a tp7 parameter gives a tp7 result.
 */
public abstract class BuiltInArithmeticOperation {

    public abstract kq7 computeNumberDefault(String bigDecimalOperand, int dotPos,
            kq7 defaultNumber, Integer divisor, Environment env) throws TemplateException;

    public abstract kq7 computeNumberFrom(String bigDecimalOperand, int dotPos,
            kq7 number, Integer divisor, Environment env) throws TemplateException;

    public abstract tp7 computeNumberAt(String bigDecimalOperand, int dotPos,
                                       tp7 number, Integer divisor, Environment env) throws TemplateException;

    public abstract tp7 computeStringDefault(String bigDecimalOperand, int dotPos,
            tp7 defaultValue, Integer divisor, Environment env) throws TemplateException;

    public abstract kq7 computeStringFrom(String bigDecimalOperand, int dotPos,
            kq7 defaultValue, Integer divisor, Environment env) throws TemplateException;

    public abstract tp7 computeStringAt(String bigDecimalOperand, int dotPos,
            tp7 defaultValue, Integer divisor, Environment env) throws TemplateException;

}
