package unnamed;

/**
 * Joins a destination table to a source table and collects WHERE conditions for it.
 *
 * @param <SRC> Entity class for source table.
 * @param <DST> Entity class for destination table.
 */
public class JoinQueryBuilder<SRC, DST> {

    public final f0<DST, ?> destinationDao;

    public final DaoProperty sourceProperty;
    public final String sourceName;

    public final DaoProperty destinationProperty;
    public final String alias;

    public final ConditionCombiner<DST> conditionCombiner;

    public JoinQueryBuilder(String sourceName, DaoProperty sourceProperty, f0<DST, ?> destinationDao, DaoProperty destinationProperty, String alias) {
        this.sourceName = sourceName;
        this.sourceProperty = sourceProperty;
        this.destinationDao = destinationDao;
        this.destinationProperty = destinationProperty;
        this.alias = alias;
        this.conditionCombiner = new ConditionCombiner<>(destinationDao, alias);
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Adds given conditions to WHERE clause.
     */
    public JoinQueryBuilder<SRC, DST> where(ok8 cond, ok8... condMore) {
        conditionCombiner.add(cond, condMore);
        return this;
    }

    public ok8 and(ok8 cond1, ok8 cond2, ok8... condMore) {
        return conditionCombiner.combine(" AND ", cond1, cond2, condMore);
    }

    public ok8 or(ok8 cond1, ok8 cond2, ok8... condMore) {
        return conditionCombiner.combine(" OR ", cond1, cond2, condMore);
    }

    public JoinQueryBuilder<SRC, DST> whereOr(ok8 cond1, ok8 cond2, ok8... condMore) {
        conditionCombiner.add(or(cond1, cond2, condMore));
        return this;
    }
}
