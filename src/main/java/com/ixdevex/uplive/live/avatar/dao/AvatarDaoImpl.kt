/*
 * Fetches and saves a user's avatar, its dress-up catalogue, its cover and prop purchases over the
 * network. Each public method builds one protobuf request, wraps it in a `RequestPBModel` tagged
 * with `requestTag`, and queues it through `HttpRequests.enqueueWithoutParams`. A
 * `ResponseHandler` lambda then checks the result code and payload type, unpacks the payload and
 * turns it into an app model that is passed to the caller's listener. The `info2Model` overloads
 * do all item and price conversion. Saving an avatar also writes the confirmed state into the
 * shared `AvatarManager`. Reads use the avatar sex held by `AvatarManager` or the user id held by
 * `AvatarGuidePrefs`.
 */
package com.ixdevex.uplive.live.avatar.dao

import android.content.Context
import android.util.SparseArray
import android.util.SparseIntArray

import androidx.collection.LongSparseArray

import com.belderia.image.core.ImageLoader
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.avatar.model.AvatarPropsItemModel
import com.ixdevex.uplive.live.avatar.model.AvatarPropsItemPriceConfig
import com.ixdevex.uplive.live.avatar.model.AvatarPropsLabelModel
import com.ixdevex.uplive.live.avatar.model.UserAvatarModel
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.RequestPBModel
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.avatar.AvatarBackgroundList
import com.ixdevex.uplive.proto.avatar.AvatarFirstLabelList
import com.ixdevex.uplive.proto.avatar.AvatarItemInfo
import com.ixdevex.uplive.proto.avatar.AvatarItemLabelList
import com.ixdevex.uplive.proto.avatar.AvatarOrderBuyItem
import com.ixdevex.uplive.proto.avatar.AvatarProfileGet
import com.ixdevex.uplive.proto.avatar.AvatarSystemPreload
import com.ixdevex.uplive.proto.avatar.AvatarUserCoverSave
import com.ixdevex.uplive.proto.avatar.AvatarUserDressGet
import com.ixdevex.uplive.proto.avatar.AvatarUserDressGetBatch
import com.ixdevex.uplive.proto.avatar.AvatarUserDressSave
import com.ixdevex.uplive.utils.CommonUtils
import com.google.protobuf.ByteString

import unnamed.AvatarGuidePrefs
import unnamed.AvatarManager
import unnamed.AvatarPropsResponse
import unnamed.Logger6 as Logger
import unnamed.TaskExecutor

/**
 * Implements `AvatarDao` with no cached data: the only state is the context, used for strings and
 * image prefetch, and the tag. Every method is asynchronous and delivers its result only through
 * the listeners it is given.
 */
class AvatarDaoImpl : AvatarDao {
    private val mContext: Context
    /**
     * Set on every request this instance sends. With the one-argument constructor it is
     * `context.toString()`, so instances built from different contexts carry different tags.
     */
    private val requestTag: String

    /**
     * Derives the request tag from the context, so all requests from one context share a tag.
     */
    constructor(context: Context) {
        mContext = context
        requestTag = context.toString()
    }

    /**
     * Lets the caller choose the tag, so several instances can share one tag or one context can
     * use several tags.
     */
    constructor(context: Context, requestTag: String) {
        mContext = context
        this.requestTag = requestTag
    }

    /**
     * Turns the worn items into dress-save entries. A null array yields an empty list and null
     * slots are skipped. Entries come out in the array's ascending key order; the arrays built in
     * this class are keyed by itemType.
     */
    private fun buildDressSaveInfoList(selectedArray: SparseArray<AvatarPropsItemModel>?): ArrayList<AvatarUserDressSave.DressSaveInfo?> {
        val itemList = ArrayList<AvatarUserDressSave.DressSaveInfo?>()

        // With a null array the bound is 0, so the loop does not run and an empty list is
        // returned.
        for (i in 0 until (selectedArray?.size() ?: 0)) {
            val itemModel = selectedArray?.valueAt(i)
            if (itemModel != null) {
                itemList.add(
                    AvatarUserDressSave.DressSaveInfo.newBuilder().setClassify(itemModel.classify)
                        .setItemType(itemModel.itemType)
                        .setItemId(itemModel.itemId)
                        .setColor(itemModel.color)
                        .setExtVal(itemModel.extVal)
                        .build()
                )
            }
        }

        return itemList
    }

    /**
     * Saves the avatar bytes and worn items. When the save succeeds, the server's copy of the
     * avatar becomes the shared state in `AvatarManager`.
     */
    override fun saveAvatarInfo(
        avatarModel: UserAvatarModel,
        listener: ResponseCallbacks.SuccessListener<ResponseBaseModel?>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // True only when the data is non-null and holds at least one byte. Null or empty data
        // sends no request and calls the error listener at once.
        if (avatarModel.avatarData?.isEmpty() == false) {
            // Copies the bytes into an immutable `ByteString`, so later changes to the model's
            // array do not alter the request.
            val data: ByteString = ByteString.copyFrom(avatarModel.avatarData)
            val userDress: ArrayList<AvatarUserDressSave.DressSaveInfo?>? =
                buildDressSaveInfoList(avatarModel.propsItemModels)

            // Sex, height and the dress list are sent together with the raw avatar bytes.
            val request: AvatarUserDressSave.Request = AvatarUserDressSave.Request.newBuilder().setAvatarData(data)
                .setSex(avatarModel.avatarSex)
                .setHeight(avatarModel.avatarHeight)
                .addAllUserDress(userDress)
                .build()
            val c: RequestPBModel = RequestPBModel()
            c.message = request
            c.tag = requestTag
            c.url = APIConfigs.getSaveMyAvatarUrl()

            HttpRequests.enqueueWithoutParams(
                c, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { response ->
                    var resultModel: AvatarPropsResponse? = AvatarPropsResponse()
                    try {
                        // 设置 实际返回的code
                        resultModel?.code = response?.code!!
                        // Success needs both a success code and a payload of the save-response
                        // type. A success code with any other payload falls through both branches
                        // and returns a model holding only the code.
                        if (resultModel!!.isSuccess() && response.hasData() && response.data
                                .`is`(AvatarUserDressSave.Response::class.java)
                        ) {
                            val data: AvatarUserDressSave.Response =
                                response.data.unpack(AvatarUserDressSave.Response::class.java)

                            // Rebuilt from the server's reply rather than from the request, so the
                            // shared model reflects what the server stored.
                            val avatarModel = UserAvatarModel()
                            avatarModel.avatarSex = data.getSex()
                            avatarModel.avatarHeight = data.getHeight()
                            avatarModel.userId = data.getUserId()
                            // Marked as set on every successful save, whatever status the server
                            // might report elsewhere.
                            avatarModel.hasBeenSetAvatar = true
                            avatarModel.coverUrl = data.getCoverUrl()
                            // Also raises the manager-wide flag, inside the handler, before the
                            // result is returned.
                            AvatarManager.hasSetAvatar = true
                            // The avatar bytes are copied only when present, so an empty reply
                            // leaves the model's default value.
                            if (data.getAvatarData() != null && data.getAvatarData().size() > 0) {
                                val arrByte = data.avatarData.toByteArray()
                                avatarModel.avatarData = arrByte
                            }
                            if (data.getUserDressListCount() > 0) {
                                val propsItemArray: SparseArray<AvatarPropsItemModel> =
                                    SparseArray<AvatarPropsItemModel>()
                                for (item in data.getUserDressListList()) {
                                    val itemModel = AvatarPropsItemModel()
                                    info2Model(item, itemModel)
                                    // Keyed by itemType, so two worn items of the same type keep
                                    // only the later one.
                                    propsItemArray.put(itemModel.itemType, itemModel)
                                }
                                avatarModel.propsItemModels = propsItemArray
                            }
                            // Shared state is replaced here, so it is updated even if the listener
                            // ignores the result.
                            AvatarManager.getInstance().updateUserAvatarModel(avatarModel)
                        } else if ((response.code === ResultResponse.Code.AVATAR_SAVE_ITEM_EXPIRED_ERROR || response.code === ResultResponse.Code.AVATAR_SAVE_ITEM_SOLD_OUT_ERROR || response.code === ResultResponse.Code.AVATAR_SAVE_ITEM_NOT_PURCHASED_ERROR) && response.hasData() && response.data
                                .`is`(AvatarUserDressSave.Response::class.java)
                        ) {
                            val data: AvatarUserDressSave.Response =
                                response.data.unpack(AvatarUserDressSave.Response::class.java)
                            Logger.debug(
                                "UnityAvatar", "虚拟形象保存失败code: " + response
                                    .code + " count: " + data.getItemListCount()
                            )
                            // The items list is set only when the server named at least one item.
                            // Otherwise `items` keeps its default and the caller sees just the
                            // code.
                            if (data != null && CommonUtils.isListNotEmpty(data.getItemListList())) {
                                val itemList = ArrayList<AvatarPropsItemModel>()
                                for (item in data.getItemListList()) {
                                    val itemModel = AvatarPropsItemModel()
                                    info2Model(item, itemModel)
                                    itemList.add(itemModel)
                                }
                                resultModel?.items = itemList
                            }
                        }
                    } catch (e: Exception) {
                        Logger.logException(e)
                        resultModel = null
                    }
                    // Last expression of the lambda. It becomes the value handed on to the success
                    // listener.
                    resultModel
                },
                listener, errorListener
            )
        }else{
            // Invalid input reaches the error listener synchronously with a null error, before any
            // network call.
            errorListener.onErrorResponse(null)
        }
    }

    /**
     * Loads the contents of one first-level label. It fills in and returns the same `labelModel`
     * instance that was passed in. The response has one of two shapes. If second-level labels
     * exist, each becomes a child with its own items; otherwise the label gets one flat item list.
     */
    override fun getAvatarPropsLabelDetail(
        labelModel: AvatarPropsLabelModel,
        listener: ResponseCallbacks.SuccessListener<AvatarPropsLabelModel>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // The current avatar sex is sent in the request and also used below to move items for the
        // other sex to the end.
        val sex: Int = AvatarManager.getInstance().getAvatarSex()
        val request: AvatarItemLabelList.Request = AvatarItemLabelList.Request.newBuilder().setClassify(labelModel.classify)
            .setSex(sex)
            .setLabelId(labelModel.labelId).build()
        val c: RequestPBModel = RequestPBModel()
        c.message = request
        c.tag = requestTag
        c.url = APIConfigs.getAvatarPropsListUrl()
        HttpRequests.enqueueWithoutParams(
            c, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { response ->
                var resultModel: AvatarPropsLabelModel? = null
                try {
                    if (response.code === ResultResponse.Code.SC_SUCCESS && response.hasData() && response.data
                            .`is`(AvatarItemLabelList.Response::class.java)
                    ) {
                        val data: AvatarItemLabelList.Response =
                            response.data.unpack(AvatarItemLabelList.Response::class.java)
                        // Each successful detail response overwrites the manager's source URL.
                        AvatarManager.getInstance().setAvatarSourceUrl2(data.getAvatarSourceUrl())
                        if (data.getLabelsCount() > 0) {
                            // 此时为二级标签
                            val childLabelModels: ArrayList<AvatarPropsLabelModel> =
                                ArrayList<AvatarPropsLabelModel>()
                            // 判断是否需要有 "全部" 这个选项
                            val colourTypeSparseArray: SparseIntArray = SparseIntArray()
                            // Iterates by index because the index is recorded as the parent's
                            // default child position.
                            for (idx in data.getLabelsList().indices) {
                                val label: AvatarItemLabelList.SecondLabel = data.getLabels(idx)
                                val childModel: AvatarPropsLabelModel = AvatarPropsLabelModel()
                                childModel.classify = labelModel.classify
                                childModel.labelId = label.labelId
                                childModel.parentLableId = labelModel.labelId
                                // This one label id gets a localized name from resources instead
                                // of the server-supplied name.
                                if (label.labelId == 120611817L) {
                                    childModel.labelName = mContext.getString(R.string.time_dead)
                                } else {
                                    childModel.labelName = label.name
                                }
                                childModel.itemType = label.itemType
                                childModel.selectedIcon = label.getIconOpt()
                                childModel.unSelectedIcon = label.getIconNot()
                                // getColour返回1时 可混色
                                childModel.isCanColorMix = label.getColour() == 1
                                childModel.colorMixParam = label.getColourParam()
                                // getDefined返回1时 可自定义
                                childModel.isCanCustom = label.getDefined() == 1
                                // getIsDefault 返回1就是默认显示
                                if (label.getIsDefault() == 1) { // 找到了需要默认显示的二级菜单
                                    childModel.isDefaultShow = true
                                    // If several children are flagged default, the last one wins.
                                    // The index counts from the first child and is shifted below
                                    // if an "all" entry is put in front.
                                    labelModel.childLabelIndex = idx
                                }
                                // Order of entries: the custom marker first, when custom is
                                // allowed, then matching-sex items, then other-sex items.
                                val itemModels: ArrayList<AvatarPropsItemModel> =
                                    ArrayList<AvatarPropsItemModel>()
                                // 是否需要自定义
                                if (childModel.isCanCustom) {
                                    val itemModel: AvatarPropsItemModel = AvatarPropsItemModel()
                                    itemModel.itemType = childModel.itemType
                                    // Marker entry with a fixed id, carrying the child's itemType.
                                    // It is not converted from server data.
                                    itemModel.itemId = -99999L
                                    itemModels.add(itemModel)
                                }
                                if (label.getItemsCount() > 0) { // 将跟用户的性别身份不一致的放在最后进行展示
                                    val diffSexItems: ArrayList<AvatarItemInfo.ItemInfo> =
                                        ArrayList<AvatarItemInfo.ItemInfo>()
                                    for (item in label.getItemsList()) {
                                        // An item sex of 0 or equal to the user's sex counts as
                                        // matching. Example with sex 1 and items A(2), B(0), C(1),
                                        // D(2): B and C are added first and A and D follow, each
                                        // group in server order.
                                        if (item.getSex() != 0 && item.getSex() != sex) {
                                            diffSexItems.add(item)
                                        } else {
                                            val itemModel = AvatarPropsItemModel()
                                            info2Model(item, itemModel)
                                            itemModels.add(itemModel)
                                        }
                                    }
                                    for (item in diffSexItems) {
                                        val itemModel = AvatarPropsItemModel()
                                        info2Model(item, itemModel)
                                        itemModels.add(itemModel)
                                    }
                                }
                                childModel.propsItemModels = itemModels
                                childLabelModels.add(childModel)
                                // Used only as a set of distinct itemTypes. Its size tells whether
                                // every child shares one type.
                                colourTypeSparseArray.put(label.itemType, label.itemType)
                            }
                            // 只有一种 itemType 或者是"我的"标签时 添加"全部"选项
                            if (colourTypeSparseArray.size() == 1 || labelModel.isMyLabel()) {
                                val allModel = AvatarPropsLabelModel()
                                allModel.labelId = -88888L
                                allModel.labelName = mContext.getString(R.string.all)
                                childLabelModels.add(0, allModel)
                            }
                            // 如果到目前一个默认显示的都没有 那就默认显示第一个
                            if (labelModel.childLabelIndex == -1) {
                                labelModel.childLabelIndex = 0
                            } else if (colourTypeSparseArray.size() == 1 || labelModel.isMyLabel()) {
                                labelModel.childLabelIndex = labelModel.childLabelIndex + 1
                            }
                            // Items listed directly under the first-level label are stored on the
                            // parent as well as on its children.
                            if (data.getItemsCount() > 0) {
                                val items: ArrayList<AvatarPropsItemModel> =
                                    ArrayList<AvatarPropsItemModel>()
                                for (item in data.getItemsList()) {
                                    val itemModel: AvatarPropsItemModel = AvatarPropsItemModel()
                                    info2Model(item, itemModel)
                                    items.add(itemModel)
                                }
                                labelModel.propsItemModels = items
                            }
                            labelModel.childLabelModels = childLabelModels
                        } else {
                            val items: ArrayList<AvatarPropsItemModel> =
                                ArrayList<AvatarPropsItemModel>()
                            if (labelModel.isCanCustom) { // 如果需要自定义 则添加自定义项
                                val itemModel: AvatarPropsItemModel = AvatarPropsItemModel()
                                itemModel.itemType = labelModel.itemType
                                itemModel.itemId = -99999L
                                items.add(itemModel)
                            }
                            // This entry is flagged only, with no item data, and is placed after
                            // the custom marker and before the server items.
                            if (labelModel.itemType == 27) { // 创建形象按钮   itemType == 27
                                val itemModel: AvatarPropsItemModel = AvatarPropsItemModel()
                                itemModel.isAddCreateAvatar = true
                                items.add(itemModel)
                            }
                            if (data.getItemsCount() > 0) {
                                for (item in data.getItemsList()) {
                                    val itemModel: AvatarPropsItemModel = AvatarPropsItemModel()
                                    info2Model(item, itemModel)
                                    items.add(itemModel)
                                }
                            }
                            labelModel.propsItemModels = items
                        }
                        // The timestamp is set only on success, so a failed refresh leaves the
                        // previous value on the model.
                        labelModel.requestTimestamp = System.currentTimeMillis()
                        resultModel = labelModel
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    resultModel = null
                }
                resultModel
            },
            listener, errorListener
        )
    }

    /**
     * Loads the first-level labels for one classify. It returns a new container model whose
     * children are those labels and whose `childLabelIndex` marks the default one. A success with
     * zero labels returns an empty container with no classify and no timestamp. Any failure
     * returns null.
     */
    override fun getAvatarPropsLabelModel(
        classify: Int,
        listener: ResponseCallbacks.SuccessListener<AvatarPropsLabelModel>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        val sex: Int = AvatarManager.getInstance().getAvatarSex()
        val request: AvatarFirstLabelList.Request =
            AvatarFirstLabelList.Request.newBuilder().setClassify(classify).setSex(sex).build()
        val c: RequestPBModel = RequestPBModel()
        c.message = request
        c.tag = requestTag
        c.url = APIConfigs.getAvatarPropsLabelListUrl()
        HttpRequests.enqueueWithoutParams(c, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { response ->
            var avatarPropsLabel: AvatarPropsLabelModel? = null
            try {
                if (response.code === ResultResponse.Code.SC_SUCCESS && response.hasData() && response.data
                        .`is`(AvatarFirstLabelList.Response::class.java)
                ) {
                    val data: AvatarFirstLabelList.Response =
                        response.data.unpack(AvatarFirstLabelList.Response::class.java)
                    avatarPropsLabel = AvatarPropsLabelModel()
                    if (data.getLabelsCount() > 0) {
                        // 设置形象道具总分类
                        avatarPropsLabel.classify = classify

                        val labels: ArrayList<AvatarPropsLabelModel> =
                            ArrayList<AvatarPropsLabelModel>()
                        for (idx in data.getLabelsList().indices) {
                            val label: AvatarFirstLabelList.FirstLabel = data.getLabels(idx)
                            val labelModel: AvatarPropsLabelModel = AvatarPropsLabelModel()
                            labelModel.classify = classify
                            labelModel.labelId = label.labelId
                            // 我的图标在选择的时候显示s后缀得那张图片，在未选择的时候显示不带s后缀得那张图片,这里对我的图标进行特殊处理
                            if (label.labelId == 822670980L) {
                                labelModel.selectedIcon = "res:///" + R.mipmap.avatar_dress_up_label_icon_my_s.toString()
                                labelModel.unSelectedIcon = "res:///" + R.mipmap.avatar_dress_up_label_icon_my.toString()
                            } else if (label.labelId == 665442187L) {
                                labelModel.selectedIcon = "res:///" + R.mipmap.avatar_dress_up_label_icon_body_s.toString()
                                labelModel.unSelectedIcon = "res:///" + R.mipmap.avatar_dress_up_label_icon_body.toString()
                            } else if (label.labelId == 2158264946L) {
                                labelModel.selectedIcon = "res:///" + R.mipmap.avatar_dress_up_label_icon_body_color_s.toString()
                                labelModel.unSelectedIcon = "res:///" + R.mipmap.avatar_dress_up_label_icon_body_color.toString()
                            } else {
                                labelModel.selectedIcon = label.getIconOpt()
                                labelModel.unSelectedIcon = label.getIconNot()
                                // 这里需要缓存标签图片
                                ImageLoader.with(mContext).url(label.getIconOpt()).load()
                            }
                            labelModel.labelName = label.name
                            labelModel.itemType = label.itemType
                            // 返回1时 该标签默认展示
                            if (label.getIsDefault() == 1) {
                                labelModel.isDefaultShow = true
                                // With several default-flagged labels the last index wins. No
                                // label is inserted here, so the index needs no shift.
                                avatarPropsLabel.childLabelIndex = idx
                            }
                            // 如果有二级标签就不显示颜色了
                            if (label.getLabelsCount() > 0) {
                                labelModel.isCanColorMix = false
                                labelModel.colorMixParam = ""
                                // 如果有二级标签就不显示自定义了
                                labelModel.isCanCustom = false
                            } else {
                                // A value of 1 enables colour mixing or custom editing; any other
                                // value disables it.
                                labelModel.isCanColorMix = label.getColour() == 1
                                labelModel.colorMixParam = label.getColourParam()
                                // 是否需要自定义
                                labelModel.isCanCustom = label.getDefined() == 1
                            }
                            labels.add(labelModel)
                        }
                        // Falls back to the first label when none was flagged default.
                        if (labels.size > 0 && avatarPropsLabel.childLabelIndex == -1) { // 默认选择第一个标签
                            avatarPropsLabel.childLabelIndex = 0
                        }
                        avatarPropsLabel.childLabelModels = labels
                        avatarPropsLabel.requestTimestamp = System.currentTimeMillis()
                    }
                }
            } catch (e: Exception) {
                Logger.logException(e)
                avatarPropsLabel = null
            }
            avatarPropsLabel
        }, listener, errorListener)
    }

    /**
     * Loads any user's avatar through the shared parser. The request sets `loadDefault` to 1, and
     * the result arrives as a model or as null.
     */
    override fun getAvatarInfo(
        userId: Long,
        listener: ResponseCallbacks.SuccessListener<UserAvatarModel?>
    ) {
        val reqBuilder: AvatarUserDressGet.Request = AvatarUserDressGet.Request.newBuilder().setUserId(userId)
            .setLoadDefault(1)
            .build()
        requestAvatarInfo(reqBuilder, listener)
    }

    /**
     * Shared by `getAvatarInfo` and `switchAvatarGender`. Callers give no error listener, so a
     * network error is turned into `listener.onResponse(null)` on the main thread. The listener
     * therefore sees null for a network error, a non-success code, a wrong payload or a parsing
     * exception alike.
     */
    private fun requestAvatarInfo(
        request: AvatarUserDressGet.Request, listener: ResponseCallbacks.SuccessListener<UserAvatarModel?>
    ) {
        val c: RequestPBModel = RequestPBModel()
        c.message = request
        c.tag = requestTag
        c.url = APIConfigs.getAvatarProfileInfoUrl()
        HttpRequests.enqueueWithoutParams(
            c, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { response ->
                var avatarModel: UserAvatarModel? = null
                try {
                    if (response != null && response.code === ResultResponse.Code.SC_SUCCESS && response.hasData() && response.data
                            .`is`(AvatarUserDressGet.Response::class.java)
                    ) {
                        var data: AvatarUserDressGet.Response =
                            response.data.unpack(AvatarUserDressGet.Response::class.java)
                        avatarModel = UserAvatarModel()
                        // A sex of 0 and a height of 0 or less are treated as unset, so the model
                        // keeps its own defaults.
                        if (data.sex != 0) {
                            avatarModel.avatarSex = data.sex
                        }
                        Logger.debug("UnityAvatar", "请求虚拟形象接口返回性别： " + data.sex)
                        if (data.height > 0) {
                            avatarModel.avatarHeight = data.height
                        }
                        avatarModel.userId = data.userId
                        // Unlike after a save, the set flag here comes from the server's status,
                        // and only the value 1 counts.
                        avatarModel.hasBeenSetAvatar = data.avatarStatus == 1
                        if (data.getAvatarData() != null && data.getAvatarData().size() > 0) {
                            val arrByte: ByteArray = data.getAvatarData().toByteArray()
                            avatarModel.avatarData = arrByte
                        }
                        // 自己的封面替换
                        if (data.userId == AvatarGuidePrefs.getUserId()) {
                            avatarModel.coverUrl = data.coverUrl
                        }
                        if (data.getUserDressListCount() > 0) {
                            val dresses: SparseArray<AvatarPropsItemModel> =
                                SparseArray<AvatarPropsItemModel>()
                            for (item in data.getUserDressListList()) {
                                val model: AvatarPropsItemModel = AvatarPropsItemModel()
                                info2Model(item, model)
                                // Keyed by itemType, as after a save, so a later item of the same
                                // type replaces an earlier one.
                                dresses.put(model.itemType, model)
                            }
                            avatarModel.propsItemModels = dresses
                        }
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    avatarModel = null
                }
                avatarModel
            }, listener
        ) {
            // Posted to the main thread, so the listener is invoked there for errors too.
            TaskExecutor.getInstance().runOnMainThread { listener.onResponse(null) }
        }
    }

    /**
     * Returns the raw preload response for an empty request, or null when the code or payload type
     * does not match. No try/catch wraps the unpack here, so an unpack exception leaves the
     * handler.
     */
    override fun getAvatarPreloadInfo(
        successListener: ResponseCallbacks.SuccessListener<AvatarSystemPreload.Response?>?,
        errorListener: ResponseCallbacks.ErrorListener?
    ) {
        val reqBuilder: AvatarSystemPreload.Request? =
            AvatarSystemPreload.Request.newBuilder()
                .build()
        val c: RequestPBModel =
            RequestPBModel()
        c.message = reqBuilder
        c.tag = requestTag
        c.url = APIConfigs.getAvatarSystemPreLoadUrl()
        HttpRequests.enqueueWithoutParams(
            c, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { response ->
                if (response != null && response.code === ResultResponse.Code.SC_SUCCESS && response.hasData() && response.data
                        .`is`(AvatarSystemPreload.Response::class.java)
                ) {
                    return@ResponseHandler response.data.unpack(
                        AvatarSystemPreload.Response::class.java
                    )
                }
                null
            },
            successListener, errorListener
        )
    }

    /**
     * Sends a purchase for the given items under the caller's transaction id. The whole `Result`
     * is returned unparsed, with any code, so the caller must check the code and unpack the
     * payload.
     */
    override fun buyProps(
        transactionId: String, itemBuyList: List<AvatarOrderBuyItem.ItemBuy>,
        listener: ResponseCallbacks.SuccessListener<ResultResponse.Result?>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        val request: AvatarOrderBuyItem.Request = AvatarOrderBuyItem.Request.newBuilder().setTransactionId(transactionId)
            .addAllItemBuyList(itemBuyList).build()
        val c: RequestPBModel = RequestPBModel()
        c.message = request
        c.tag = requestTag
        c.url = APIConfigs.getBuyPropsUrl()
        HttpRequests.enqueueWithoutParams(
            c, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { input ->
                if (input != null) {
                    return@ResponseHandler input
                }
                null
            }, listener, errorListener
        )
    }

    /**
     * Fetches the profile response for a uid and returns it as-is. A non-success code, a wrong
     * payload or an exception gives null.
     */
    override fun getAvatarActionList(
        userId: Long, listener: ResponseCallbacks.SuccessListener<AvatarProfileGet.Response?>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        val reqBuilder: AvatarProfileGet.Request = AvatarProfileGet.Request.newBuilder().setUid(userId).build()
        val c: RequestPBModel = RequestPBModel()
        c.message = reqBuilder
        c.tag = requestTag
        c.url = APIConfigs.getAvatarActionListUrl()
        HttpRequests.enqueueWithoutParams(
            c, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { input ->
                try {
                    if (input != null && input.code === ResultResponse.Code.SC_SUCCESS && input.hasData() && input.data
                            .`is`(AvatarProfileGet.Response::class.java)
                    ) {
                        val data: AvatarProfileGet.Response =
                            input.data.unpack(AvatarProfileGet.Response::class.java)
                        return@ResponseHandler data
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                }
                null
            }, listener, errorListener
        )
    }

    /**
     * Fetches the cover list with an empty request. The response is logged with its item count and
     * then returned; any mismatch or exception gives null.
     */
    override fun getAvatarCover(
        listener: ResponseCallbacks.SuccessListener<AvatarBackgroundList.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        val reqBuilder: AvatarBackgroundList.Request = AvatarBackgroundList.Request.newBuilder().build()
        val c: RequestPBModel = RequestPBModel()
        c.message = reqBuilder
        c.tag = requestTag
        c.url = APIConfigs.getAvatarCoverListUrl()
        HttpRequests.enqueueWithoutParams(c, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { input ->
            try {
                if (input != null && input.code === ResultResponse.Code.SC_SUCCESS && input.hasData() && input.data
                        .`is`(AvatarBackgroundList.Response::class.java)
                ) {
                    val data: AvatarBackgroundList.Response =
                        input.data.unpack(AvatarBackgroundList.Response::class.java)
                    Logger.info("getAvatarCoverList size ${data?.itemListCount} ")
                    val data2: AvatarBackgroundList.Response =
                        input.data.unpack(AvatarBackgroundList.Response::class.java)
                    data2
                } else {
                    null
                }
            } catch (e: Exception) {
                // The nested try keeps an exception thrown while logging from leaving the handler;
                // null is still returned.
                try {
                    Logger.logException(e)
                } catch (e1: Exception) {
                    Logger.logException(e1)
                }
                null
            }
        }, listener, errorListener)
    }

    /**
     * Saves the chosen cover URL together with a sex and returns the server's reply, or null when
     * the code, the payload type or unpacking fails.
     */
    override fun saveAvatarCover(
        coverUrl: String, sex: Int,
        listener: ResponseCallbacks.SuccessListener<AvatarUserCoverSave.Response?>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        val request: AvatarUserCoverSave.Request = AvatarUserCoverSave.Request.newBuilder().setCoverUrl(coverUrl)
            .setSex(sex)
            .build()
        val c: RequestPBModel = RequestPBModel()
        c.message = request
        c.tag = requestTag
        c.url = APIConfigs.getAvatarSaveCoverUrl()
        HttpRequests.enqueueWithoutParams(c, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { input ->
            try {
                if (input != null && input.code === ResultResponse.Code.SC_SUCCESS && input.hasData() && input.data
                        .`is`(AvatarUserCoverSave.Response::class.java)
                ) {
                    return@ResponseHandler input.data.unpack(AvatarUserCoverSave.Response::class.java)
                }
            } catch (e: Exception) {
                try {
                    Logger.logException(e)
                } catch (e1: Exception) {
                    Logger.logException(e1)
                }
            }
            null
        }, listener, errorListener)
    }

    /**
     * Loads avatar bytes for many users in one request and returns them keyed by user id. Users
     * whose avatar data is empty are left out. An empty map or a failed check gives null, not an
     * empty array. A network error posts null to the listener on the main thread.
     */
    override fun getAvatarInfoList(
        userIds: List<Long>,
        listener: ResponseCallbacks.SuccessListener<LongSparseArray<ByteArray?>?>
    ) {
        val reqBuilder: AvatarUserDressGetBatch.Request =
            AvatarUserDressGetBatch.Request.newBuilder()
                .addAllUserId(userIds).build()
        val c: RequestPBModel =
            RequestPBModel()
        c.message = reqBuilder
        c.tag = requestTag
        c.url = APIConfigs.getAvatarInfoListUrl()
        HttpRequests.enqueueWithoutParams(c, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { response ->
            var dataArray: LongSparseArray<ByteArray?>? = null
            // `dataArray` is not reset in the catch block, so an exception part-way through the
            // loop returns the entries added before it.
            try {
                if (response != null && response.getCode() === ResultResponse.Code.SC_SUCCESS && response.hasData() && response.getData()
                        .`is`(AvatarUserDressGetBatch.Response::class.java)
                ) {
                    val responseBatch: AvatarUserDressGetBatch.Response =
                        response.getData().unpack(AvatarUserDressGetBatch.Response::class.java)
                    if (responseBatch.getUserDressMapCount() > 0) {
                        dataArray = LongSparseArray()
                        // The protobuf map has no defined order. `LongSparseArray` keeps its
                        // entries sorted by user id whatever the insertion order.
                        for (userId in responseBatch.getUserDressMapMap().keys) {
                            val data: AvatarUserDressGet.Response? =
                                responseBatch.getUserDressMapMap().get(userId)
                            if (data != null && data.avatarData.size() > 0) {
                                val arrByte: ByteArray = data.avatarData.toByteArray()
                                dataArray.put(userId, arrByte)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
            dataArray
        }, listener
        ) { TaskExecutor.getInstance().runOnMainThread { listener.onResponse(null) } }
    }

    /**
     * Asks for the logged-in user's avatar with the given sex. The reply is parsed by the same
     * code as `getAvatarInfo`, so the listener receives a full model, or null.
     */
    override fun switchAvatarGender(
        gender: Int, listener: ResponseCallbacks.SuccessListener<UserAvatarModel?>
    ) {
        val reqBuilder: AvatarUserDressGet.Request = AvatarUserDressGet.Request.newBuilder()
            .setUserId(AvatarGuidePrefs.getUserId())
            .setSex(gender)
            .setLoadDefault(1)
            .build()
        Logger.debug("UnityAvatar", "请求虚拟形象接口传值gender： $gender")
        requestAvatarInfo(reqBuilder, listener)
    }

    /**
     * Copies a catalogue item and its price tiers into an existing model. A price list is assigned
     * only when the server sent at least one tier, so a reused model keeps its old list when none
     * came. Must stay in line with the `UserDressInfo` overload, which maps the same fields.
     */
    fun info2Model(itemInfo: AvatarItemInfo.ItemInfo, itemModel: AvatarPropsItemModel) {
        itemModel.classify = itemInfo.classify
        itemModel.itemId = itemInfo.itemId
        itemModel.itemName = itemInfo.itemName
        itemModel.itemType = itemInfo.itemType
        itemModel.itemIconUrl = itemInfo.icon
        itemModel.itemResUrl = itemInfo.url
        itemModel.costType = itemInfo.costType
        itemModel.sex = itemInfo.sex
        itemModel.price = itemInfo.price
        itemModel.priceUnit = itemInfo.priceUnit
        itemModel.originalPrice = itemInfo.originalPrice
        itemModel.timeUnit = itemInfo.timeUnit
        itemModel.experience = itemInfo.experience
        itemModel.expiresTime = itemInfo.expiresTime
        itemModel.expiresStatus = itemInfo.expiresStatus
        itemModel.onLined = itemInfo.onLined
        // Diamond and gold tiers are converted separately, each in server order, through the
        // price-config overload.
        if (itemInfo.getDiamondPricesCount() > 0) {
            val diamondPriceConfigs: ArrayList<AvatarPropsItemPriceConfig> =
                ArrayList<AvatarPropsItemPriceConfig>()
            for (priceConfig in itemInfo.getDiamondPricesList()) {
                val model: AvatarPropsItemPriceConfig = AvatarPropsItemPriceConfig()
                info2Model(priceConfig, model)
                diamondPriceConfigs.add(model)
            }
            itemModel.diamondPrices = diamondPriceConfigs
        }
        if (itemInfo.getGoldPricesCount() > 0) {
            val goldPriceConfigs: ArrayList<AvatarPropsItemPriceConfig> =
                ArrayList<AvatarPropsItemPriceConfig>()
            for (priceConfig in itemInfo.getGoldPricesList()) {
                val model: AvatarPropsItemPriceConfig = AvatarPropsItemPriceConfig()
                info2Model(priceConfig, model)
                goldPriceConfigs.add(model)
            }
            itemModel.goldPrices = goldPriceConfigs
        }
    }

    /**
     * Copies one price tier field for field. No value is checked or changed.
     */
    private fun info2Model(
        itemInfo: AvatarItemInfo.ItemPriceConfig, itemModel: AvatarPropsItemPriceConfig
    ) {
        itemModel.id = itemInfo.id
        itemModel.price = itemInfo.price
        itemModel.priceUnit = itemInfo.priceUnit
        itemModel.timeUnit = itemInfo.timeUnit
        itemModel.originalPrice = itemInfo.originalPrice
        itemModel.discountType = itemInfo.discountType
        itemModel.discountValue = itemInfo.discountValue
        itemModel.canBuyAmount = itemInfo.canBuyAmount
        itemModel.limitType = itemInfo.limitType
    }

    /**
     * Maps a worn item by reading its nested `item`, in the same way as the `ItemInfo` overload,
     * so a worn item and a catalogue item produce the same model fields.
     */
    private fun info2Model(
        userDressInfo: AvatarUserDressGet.UserDressInfo, itemModel: AvatarPropsItemModel
    ) {
        itemModel.classify = userDressInfo.item.getClassify()
        itemModel.itemId = userDressInfo.item.getItemId()
        itemModel.itemName = userDressInfo.item.getItemName()
        itemModel.itemType = userDressInfo.item.getItemType()
        itemModel.itemIconUrl = userDressInfo.item.getIcon()
        itemModel.itemResUrl = userDressInfo.item.getUrl()
        itemModel.costType = userDressInfo.item.getCostType()
        itemModel.sex = userDressInfo.item.getSex()
        itemModel.price = userDressInfo.item.getPrice()
        itemModel.priceUnit = userDressInfo.item.getPriceUnit()
        itemModel.originalPrice = userDressInfo.item.getOriginalPrice()
        itemModel.timeUnit = userDressInfo.item.getTimeUnit()
        itemModel.experience = userDressInfo.item.getExperience()
        itemModel.expiresTime = userDressInfo.item.getExpiresTime()
        itemModel.expiresStatus = userDressInfo.item.getExpiresStatus()
        itemModel.onLined = userDressInfo.item.getOnLined()
        if (userDressInfo.item.getDiamondPricesCount() > 0) {
            val diamondPriceConfigs: ArrayList<AvatarPropsItemPriceConfig> =
                ArrayList<AvatarPropsItemPriceConfig>()
            for (priceConfig in userDressInfo.item.getDiamondPricesList()) {
                val model: AvatarPropsItemPriceConfig = AvatarPropsItemPriceConfig()
                info2Model(priceConfig, model)
                diamondPriceConfigs.add(model)
            }
            itemModel.diamondPrices = diamondPriceConfigs
        }
        if (userDressInfo.item.getGoldPricesCount() > 0) {
            val goldPriceConfigs: ArrayList<AvatarPropsItemPriceConfig> =
                ArrayList<AvatarPropsItemPriceConfig>()
            for (priceConfig in userDressInfo.item.getGoldPricesList()) {
                val model: AvatarPropsItemPriceConfig = AvatarPropsItemPriceConfig()
                info2Model(priceConfig, model)
                goldPriceConfigs.add(model)
            }
            itemModel.goldPrices = goldPriceConfigs
        }
    }
}
