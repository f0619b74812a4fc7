/*
 * Template node that evaluates an expression to a number, formats it with a locale-specific
 * NumberFormat and writes the text to the environment's output, through the escaper when one is
 * set. The format is built lazily and cached together with its locale, and is rebuilt when the
 * environment's locale changes. Fraction digits come from the optional min/max range, or 0–50
 * without one, and grouping is always off. toCanonicalString and the parameter methods expose the
 * same expression and range.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.Expression;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.Writer;
import java.text.NumberFormat;
import java.util.Locale;

public final class NumericInterpolation extends TemplateValueExpression {
    /**
     * Written under the instance lock but read without it; volatile makes a newly built format
     * visible to other threads.
     */
    public volatile CachedFormat cachedFormat;
    public final Expression expression;
    /**
     * True only when built through the range constructor; otherwise both digit fields stay 0 and
     * getParameterValue reports them as null.
     */
    public final boolean hasFractionRange;
    public final OutputEscaper escaper;
    public final int maxFractionDigits;
    public final int minFractionDigits;

    public NumericInterpolation(Expression expression, OutputEscaper escaper) {
        this.expression = expression;
        this.hasFractionRange = false;
        this.minFractionDigits = 0;
        this.maxFractionDigits = 0;
        this.escaper = escaper;
    }

    public NumericInterpolation(Expression expression, int minFractionDigits, int maxFractionDigits, OutputEscaper escaper) {
        this.expression = expression;
        this.hasFractionRange = true;
        this.minFractionDigits = minFractionDigits;
        this.maxFractionDigits = maxFractionDigits;
        this.escaper = escaper;
    }

    @Override
    public String getDescription() {
        return "#{...}";
    }

    @Override
    public String toCanonicalString(boolean canonical, boolean legacy) {
        StringBuilder sb = new StringBuilder("#");
        sb.append("{");
        String exprStr = this.expression.getCanonicalForm();
        // In legacy mode the expression text is passed through MimeUtils.quote with a double
        // quote. A range adds the suffix " ; m<min>M<max>", so min 1 and max 3 on expression x
        // give "#{x ; m1M3}".
        sb.append(legacy ? MimeUtils.quote(exprStr, '\"') : exprStr);
        if (this.hasFractionRange) {
            sb.append(" ; ");
            sb.append("m");
            sb.append(this.minFractionDigits);
            sb.append("M");
            sb.append(this.maxFractionDigits);
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int getParameterCount() {
        return 3;
    }

    @Override
    public TemplateModel getParameterRole(int paramIdx) {
        switch (paramIdx) {
            case 0:
                return TemplateModel.EXPRESSION;
            case 1:
                return TemplateModel.MIN_FRACTION_DIGITS;
            case 2:
                return TemplateModel.MAX_FRACTION_DIGITS;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public Object getParameterValue(int paramIdx) {
        switch (paramIdx) {
            case 0:
                return this.expression;
            case 1:
                // Indexes 1 and 2 give null, not the stored zeros, when no range was given.
                if (this.hasFractionRange) {
                    return Integer.valueOf(this.minFractionDigits);
                }
                return null;
            case 2:
                if (this.hasFractionRange) {
                    return Integer.valueOf(this.maxFractionDigits);
                }
                return null;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public String evaluate(Environment env) throws TemplateException {
        Number model = this.expression.evalToNumber(env);
        CachedFormat cachedFormat = this.cachedFormat;
        // The number format is rebuilt whenever the environment's locale differs from the cached one
        if (cachedFormat == null || !cachedFormat.locale.equals(env.getLocale())) {
            // The lock is taken only when the cached entry is missing or belongs to another
            // locale. The check is repeated inside the lock so two threads do not each build a
            // format.
            synchronized (this) {
                cachedFormat = this.cachedFormat;
                if (cachedFormat == null || !cachedFormat.locale.equals(env.getLocale())) {
                    NumberFormat newFormat = NumberFormat.getNumberInstance(env.getLocale());
                    if (this.hasFractionRange) {
                        newFormat.setMinimumFractionDigits(this.minFractionDigits);
                        newFormat.setMaximumFractionDigits(this.maxFractionDigits);
                    } else {
                        newFormat.setMinimumFractionDigits(0);
                        // Without a range, up to 50 fraction digits are kept and trailing zeros
                        // are dropped, so 1234.5 prints as "1234.5"; a range of 2 to 2 would print
                        // "1234.50".
                        newFormat.setMaximumFractionDigits(50);
                    }
                    newFormat.setGroupingUsed(false);
                    this.cachedFormat = new CachedFormat(newFormat, env.getLocale());
                    cachedFormat = this.cachedFormat;
                }
            }
        }
        // A NumberFormat is not thread-safe, so formatting holds the format's own lock and threads
        // sharing one cached format take turns.
        synchronized (cachedFormat.format) {
            return cachedFormat.format.format(model);
        }
    }

    @Override
    public TemplateNode[] execute(Environment env) throws TemplateException, IOException {
        String stringEvaluation = evaluate(env);
        Writer out = env.getOut();
        if (this.escaper != null) {
            this.escaper.output(stringEvaluation, out);
        } else {
            out.write(stringEvaluation);
        }
        return null;
    }

    @Override
    public boolean isNestedBlockRepeater() {
        return false;
    }

    @Override
    public boolean isEvaluated() {
        return true;
    }

    @Override
    public boolean isOutputSafe() {
        return true;
    }

    public static class CachedFormat {
        public final NumberFormat format;
        public final Locale locale;

        public CachedFormat(NumberFormat format, Locale locale) {
            this.format = format;
            this.locale = locale;
        }
    }
}
