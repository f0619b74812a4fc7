package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.mall.WithdrawRecordModel;

import java.util.List;

/**
 * The long-term withdraw summary: the withdraw records and, for the first record's currency, the
 * total withdrawn.
 */
public class RankData extends ResponseBaseModel {

    public List<WithdrawRecordModel> models;
    public long totalMoney;
    public String currency;
    public String currencySymbol;

    public void setModels(List<WithdrawRecordModel> models) {
        this.models = models;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
