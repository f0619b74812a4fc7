/*
 * Adapts a nullable LiveListModel into a new AnchorExposeRecord, copying the report flag to
 * exposed, the uid to roomId and the view type to gridType. When the model has PK info, that
 * info's zUid is also copied into the record's timestamp. The model is fixed at construction
 * because there is no setter.
 */
package com.ixdevex.uplive.statistics;

import com.ixdevex.uplive.model.db.LiveListModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnchorExposeRecord;

public final class StatisticsModelConvertImpl implements IStatisticsModelConvert<AnchorExposeRecord> {

    @NotNull
    @Override
    public AnchorExposeRecord convertListModel() {
        AnchorExposeRecord model = new AnchorExposeRecord();
        model.setExposed( liveListModel != null ? liveListModel.isHadReport() : false);
        model.setRoomId( liveListModel != null ? liveListModel.getUid() : 0L);
        model.setGridType( liveListModel != null ? liveListModel.getViewType() : 0);
        // A null model yields exposed false, roomId 0 and gridType 0. setTimestamp is called only
        // inside the branch below, that is, only when PK info exists.
        long timeStamp = 0;
        if(liveListModel != null && liveListModel.getPkInfo() != null) {
            // For example, PK info with zUid 77 gives a record timestamp of 77.
            timeStamp = liveListModel != null && liveListModel.getPkInfo() != null ? liveListModel.getPkInfo().getZUid(): 0;
            model.setTimestamp(timeStamp);
        }
        return model;
    }


    public StatisticsModelConvertImpl(@Nullable LiveListModel liveListModel) {
        this.liveListModel = liveListModel;
    }

    /**
     * The field is declared after the constructor but set only there, and convertListModel reads
     * it on every call.
     */
    @Nullable
    private LiveListModel liveListModel;

}
