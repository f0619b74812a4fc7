/*
 * Manages a live-room game entry: a draggable floating icon that opens and closes an animated
 * panel web view, plus a separate game web view that loads a game URL. Both web views are inflated
 * lazily from view stubs and share one command dispatcher, handleProtocol, which parses commands
 * sent by the pages and updates visibility, loading state and the manager. Shared flags such as
 * iconShown, panelVisible, gameVisible and currentGame tie showGame, togglePanel, release and the
 * orientation callback together. In landscape, showGame only stores its arguments, and
 * setViewVisibilityOnOrientationChanged replays them when the status returns to 0.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.widget.DraggableLayout;
import com.ixdevex.uplive.proto.RoomGameEntity;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.webview.AbstractComWebViewDC;
import com.ixdevex.uplive.webview.AbstractProtocolHandler;
import com.ixdevex.uplive.webview.IProtocolHandle;
import com.ixdevex.uplive.webview.OnErrorListener;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.webview.WebViewUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Also receives clicks on the icon, loading view and refresh button, and load errors from the game
 * web view.
 */
public class GamePanel extends LiveBaseHolder implements View.OnClickListener, OnErrorListener {
    private BaseLiveDc roomSession;

    private DraggableLayout draggableLayout;
    private PPImageView gameIcon;
    private ViewStub h5GameStub;
    private ViewStub h5ContentStub;
    private FrameLayout gamePanelContainer;
    private WebView gameWebView;
    private WebView panelWebView;
    private WebViewManager gameWebViewManager;
    private WebViewManager panelWebViewManager;
    private AbstractComWebViewDC gameWebViewController;
    private AbstractComWebViewDC panelWebViewController;
    private ViewGroup h5Panel;// 所有游戏底层容器
    /**
     * Forces loadPanelConfig to load even when the URL is unchanged; release sets it again so the
     * next panel open reloads.
     */
    private boolean needsReload = true;
    private String currentPanelUrl;//标示当前游戏显示的游戏内容 重复值不刷新
    private String gameUrl;
    /**
     * Whether the game view should reappear when the holder is shown again; the hide, end and
     * load-error paths clear it.
     */
    private boolean gameVisible = true;
    /**
     * The state togglePanel flips; showPanel and hidePanel preset it to the opposite of the wanted
     * state before toggling.
     */
    private boolean panelVisible;
    /**
     * Set by the dragStart command or setDragging; isGameShowing needs it together with an
     * inflated game view.
     */
    private boolean dragging;
    private ViewGroup loadingView;
    private TextView refreshButton;
    /**
     * Config waiting to be loaded into the panel on the next toggle; loadPanelConfig clears it
     * after use.
     */
    private RoomGameEntity.RoomGameConfig shownConfig;
    /**
     * Non-null once a game has started; showGame ignores new games until endGame or release clears
     * it.
     */
    private RoomGameEntity.RoomGame currentGame;

    public GamePanel(BaseView manager1, BaseLiveDc liveDc) {
        super(manager1);
        roomSession = liveDc;
    }

    /**
     * Resets for reuse: the panel will reload, the icon and saved rotation state are cleared, and
     * the game page is blanked and hidden rather than destroyed.
     */
    @Override
    public void release() {
        super.release();
        needsReload = true;
        // The container is made visible again while the icon and game view inside it are hidden.
        h5Panel.setVisibility(View.VISIBLE);

        gameVisible = false;
        draggableLayout.setVisibility(View.GONE);
        iconShown = false;
        wasVisibleBeforeRotation = false;
        gameIcon.setImageURI("");
        currentGame = null;
        shownConfig = null;
        hidePanel();
        if (gameWebView != null) {
            gameWebView.loadUrl("about:blank");
            gameWebView.setVisibility(View.GONE);
        }
    }


    /**
     * Status 0 is the only value that shows the entry; any other status hides the icon and panel
     * and remembers whether the panel was open.
     */
    @Override
    public void setViewVisibilityOnOrientationChanged(int status) {
        // Replays arguments deferred by showGame only if nothing is shown yet; showGame stores
        // them again if isLandscape still reports true.
        if (status == 0 && !iconShown && currentGame == null && (pendingGame != null || pendingConfig != null)) {
            showGame(pendingGame, pendingConfig);
            pendingGame = null;
            pendingConfig = null;
        }
        if (status == 0 && iconShown) {
            // 恢复游戏中心悬浮图标的显示状态
            draggableLayout.setVisibility(View.VISIBLE);

            // 恢复游戏中心显示状态
            if (wasVisibleBeforeRotation) {
                // Opens the panel, since the other branch closed it through hidePanel, which
                // leaves panelVisible false.
                togglePanel();
                // With no game running, retry the deferred game and config, which may be null.
                if (currentGame == null) {
                    showGame(pendingGame, pendingConfig);
                }
            }
        } else {
            // 横屏没有游戏中心
            wasVisibleBeforeRotation = panelVisible;// 保存当前游戏中心显示状态
            if (iconShown) {// 隐藏游戏中心的悬浮图标
                draggableLayout.setVisibility(View.GONE);
            }
            // Runs after the state is saved above, so the saved value is the one from before
            // rotation.
            hidePanel();
        }
    }

    /**
     * Orientation may be left unspecified only while the floating icon is not shown.
     */
    @Override
    public boolean canSetOrientationUnspecified() {
        return !iconShown;
    }

    /**
     * Pushes a fresh model to whichever controllers already exist; controllers created later get
     * their own model in the init methods. The start-time field carries the author uid and the
     * end-time field the room id.
     */
    @Override
    public void setRoomInfo(RoomModel roomInfo) {
        super.setRoomInfo(roomInfo);
        WebViewModel model = new WebViewModel();
        model.setStartTime(roomSession.getAuthorUid());
        model.setEndTime(roomSession.getRoomModel().getRoomId());
        model.setUrl("");
        model.setTitle("");
        if (gameWebViewController != null) {
            gameWebViewController.setWebViewModel(model);
        }
        if (panelWebViewController != null)
        panelWebViewController.setWebViewModel(model);
    }

    /**
     * A back press first closes an open panel and is consumed; otherwise the base class decides.
     */
    @Override
    public boolean shouldTakePress() {
        if (panelVisible) {
            hidePanel();
            return true;
        }
        return super.shouldTakePress();
    }

    /**
     * Showing restores the game view only if gameVisible is set; hiding hides both without
     * changing gameVisible.
     */
    @Override
    public void showOrHide(boolean isShown) {
        super.showOrHide(isShown);
        if (isShown) {
            if (gameWebView != null && gameVisible) {
                gameWebView.setVisibility(View.VISIBLE);
            }
            h5Panel.setVisibility(View.VISIBLE);
        } else {
            h5Panel.setVisibility(View.GONE);
            if (gameWebView != null) {
                gameWebView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must run before showGame, togglePanel, release and the other methods that use these views.
     */
    @Override
    public void initViews(View p) {
        draggableLayout = p.findViewById(R.id.draggableIcon);
        gameIcon = p.findViewById(R.id.gameIcon);
        // The icon starts at a vertical offset taken from resources; its x and y later serve as
        // the panel's scale pivot.
        float top = PixelUtils.getDimensionPixelSize(p.getContext(), R.dimen.game_icon_y_pos);
        draggableLayout.setY(top);
        draggableLayout.setOnClickListener(this);
        draggableLayout.setSnapToEdge(2);
        h5GameStub = p.findViewById(R.id.layoutH5GameStub);
        h5ContentStub = p.findViewById(R.id.layoutH5ContentStub);
        h5Panel = p.findViewById(R.id.h5gamePanel);
        gamePanelContainer = p.findViewById(R.id.gamePanelContainer);
        loadingView = p.findViewById(R.id.gamePanelLoading);
        refreshButton = p.findViewById(R.id.gamePanelRefresh);
        loadingView.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
    }

    /**
     * Tapping the loading view closes the panel; refresh reloads only a panel web view that has
     * already been inflated.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.draggableIcon) {
            togglePanel();
        } else if (id == R.id.gamePanelLoading) {
            hidePanel();
        } else if (id == R.id.gamePanelRefresh) {
            if(panelWebView != null){
                panelWebView.reload();
            }
        }
    }


    protected IProtocolHandle panelProtocolHandle = new IProtocolHandle() {
        @Override
        public void callBack(String urlDecode) {
            try {
                String temp = urlDecode.substring(urlDecode.indexOf("json=") + 5);
                String urlDecode1 = URLDecoder.decode(temp, "UTF-8");
                String substring = urlDecode.substring(0, urlDecode.indexOf("?") + 1);
                Logger6.log("接收到游戏命令：" + substring);
                handleProtocol(substring, urlDecode1, panelWebViewManager, panelWebViewController);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Same parsing as the panel handler, but dispatches with the game view's manager and
     * controller, so unknown commands reach the game page's manager.
     */
    protected IProtocolHandle gameProtocolHandle = new IProtocolHandle() {
        @Override
        public void callBack(String urlDecode) {
            try {
                String temp = urlDecode.substring(urlDecode.indexOf("json=") + 5);
                String urlDecode1 = URLDecoder.decode(temp, "UTF-8");
                String substring = urlDecode.substring(0, urlDecode.indexOf("?") + 1);
                Logger6.log("接收到游戏命令：" + substring);
                handleProtocol(substring, urlDecode1, gameWebViewManager, gameWebViewController);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Decides the icon and the game separately: the icon needs a config with an icon plus either
     * the anchor role or a game with an icon; the game page needs a game with a URL and no game
     * already running.
     */
    public void showGame(RoomGameEntity.RoomGame game, RoomGameEntity.RoomGameConfig config) {
        // In landscape only the arguments are stored, for replay on the next orientation change
        // with status 0.
        if (isLandscape()) {
            pendingGame = game;
            pendingConfig = config;
            return;//横屏不需要显示游戏入口
        }
        // The feature switch, support check and multi-live rooms turn off both icon and game, and
        // nothing is stored for later.
        if (!LiveConfigs.isLiveGameEnable() || !GameConfigChecker.isSupported() || isMultiLiveRoom()) {
            return;
        }
        // Example: a viewer with game icon "a.png" and config icon "b.png" gets the icon; a viewer
        // with a null game gets none, while an anchor gets it even with a null game.
        boolean showGameIcon = roomSession.isAnchor() || (game != null && !TextUtils.isEmpty(game.getIcon()));
        boolean validConfig = config != null && !TextUtils.isEmpty(config.getIcon());
        if (validConfig && showGameIcon) {
            shownConfig = config;
            gameIcon.setImageURI(config.getIcon());
            iconShown = true;
            draggableLayout.setVisibility(View.VISIBLE);
        } else {
            // Without a valid icon the panel is closed and its page URL is dropped, so an old
            // config is not kept.
            hidePanel();
            iconShown = false;
            draggableLayout.setVisibility(View.GONE);
            gameIcon.setImageURI("");
            // The controller is checked through panelWebView because initPanelWebView sets both in
            // the same block.
            if (panelWebView != null) {
                currentPanelUrl = "";
                panelWebViewController.loadUrl("");
            }
        }
        // A missing game or URL hides the game page, but the icon decision above still stands.
        if (game == null || TextUtils.isEmpty(game.getUrl())) {
            if (gameWebView != null) {
                gameUrl = "";
                gameWebView.setVisibility(View.GONE);
            }
            return;
        }
        // A running game is never replaced here; endGame or release must clear currentGame first.
        if (currentGame != null) {
            return;
        }
        currentGame = game;
        initGameWebView();
        gameUrl = game.getUrl();
        // The game's own icon replaces the config icon set above.
        gameIcon.setImageURI(game.getIcon());
        // The controller stays null if the stub was already detached, and then the load is
        // skipped.
        if (null != gameWebViewController) {
            gameWebViewController.loadUrl(gameUrl);
        }
        if (gameWebView != null) {
            gameWebView.setVisibility(View.VISIBLE);
            gameVisible = true;
            // Resumes the page in case an earlier hide command paused it.
            gameWebView.onResume();
        }
    }

    /**
     * Presets the flag to closed so togglePanel takes its opening branch; does nothing when the
     * container is already visible.
     */
    public void showPanel() {
        if (gamePanelContainer.getVisibility() == View.VISIBLE) {
            return;
        }
        panelVisible = false;
        togglePanel();
    }

    /**
     * Mirror of showPanel: forces the closing branch, and does nothing when the container is
     * already GONE.
     */
    public void hidePanel() {
        if (gamePanelContainer.getVisibility() == View.GONE) {
            return;
        }
        panelVisible = true;
        togglePanel();
    }

    /**
     * Lazily inflates the panel, loads any pending config, then flips between open and closed;
     * both directions animate alpha and scale over 200 ms around the icon's position.
     */
    private void togglePanel() {
        if (panelWebView == null) {// panel延迟加载，直到第一次打开
            initPanelWebView();
        }
        // The pending config is loaded before the flip, so it is applied even when closing.
        if (shownConfig != null) {
            loadPanelConfig(shownConfig);
        }
        if (panelVisible) {
            // The page is told it is inactive before the web view is paused.
            panelWebViewController.callJSMethond("deactivePage", "");
            panelVisible = false;
            gamePanelContainer.clearAnimation();
            panelWebView.onPause();
            // Pivot at the icon's current x and y, so the panel shrinks toward wherever the icon
            // was dragged.
            gamePanelContainer.setPivotX(draggableLayout.getX());
            gamePanelContainer.setPivotY(draggableLayout.getY());
            // Visibility becomes GONE only when this animation ends, through hideListener.
            gamePanelContainer.animate()
                    .alpha(0)
                    .scaleX(0)
                    .scaleY(0)
                    .setDuration(200)
                    .setListener(hideListener)
                    .start();
        } else {
            panelWebViewController.callJSMethond("activePage", "");
            panelVisible = true;
            panelWebView.onResume();
            gamePanelContainer.clearAnimation();
            gamePanelContainer.setPivotX(draggableLayout.getX());
            gamePanelContainer.setPivotY(draggableLayout.getY());
            // Made visible before animating so the grow-in is seen; setListener(null) keeps the
            // hide listener off this animation.
            gamePanelContainer.setVisibility(View.VISIBLE);
            gamePanelContainer.animate()
                    .alpha(1)
                    .scaleX(1)
                    .scaleY(1)
                    .setDuration(200)
                    .setListener(null)
                    .start();
        }
    }

    /**
     * Runs at the end of the close animation started by togglePanel.
     */
    private Animator.AnimatorListener hideListener = new HideOnEndListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (gamePanelContainer != null) {
                gamePanelContainer.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Loads the config URL only when it differs from the controller's URL or a reload is forced,
     * showing the loading view until the page sends loadComplete. Example: opening twice with the
     * same URL loads once; after release sets needsReload, the next open loads again.
     */
    protected void loadPanelConfig(RoomGameEntity.RoomGameConfig config) {
        // Inflation happens only on the first call; later calls return at once.
        initPanelWebView();
        currentPanelUrl = config.getUrl();
        if (!TextUtils.equals(currentPanelUrl, panelWebViewController.getUrl()) || needsReload) {// 保证只有一次loadUrl的执行
            needsReload = false;
            loadingView.setVisibility(View.VISIBLE);
            panelWebViewController.loadUrl(currentPanelUrl);
        }
        // Clearing the pending config makes later toggles skip loading until showGame sets a new
        // one.
        shownConfig = null;
    }

    /**
     * Inflates the panel stub once, starting the container fully transparent and scaled to zero so
     * the first open animates in, then builds a controller and manager wired to
     * panelProtocolHandle.
     */
    private void initPanelWebView() {
        if (panelWebView == null) {
            ViewParent parent = h5GameStub.getParent();
            // An inflated stub loses its parent, so this check also blocks a second inflate.
            if (parent != null && parent instanceof ViewGroup) {
                panelWebView = h5GameStub.inflate().findViewById(R.id.webViewH5Game);
                gamePanelContainer.setAlpha(0f);
                gamePanelContainer.setScaleX(0f);
                gamePanelContainer.setScaleY(0f);
                panelWebView.setBackgroundColor(Color.TRANSPARENT);
                panelWebView.setVisibility(View.VISIBLE);
                WebViewUtils webViewUtils = WebViewUtils.instance;
                panelWebViewController = webViewUtils.getProcessor().buildAbstractComWebViewDC(getManager(), null, panelWebView);
                WebViewModel model = new WebViewModel();
                model.setStartTime(roomSession.getRoomModel().getUid());
                model.setEndTime(roomSession.getRoomModel().getRoomId());
                model.setUrl("");
                // currentPanelUrl is still null here unless showGame or loadPanelConfig has set
                // it.
                model.setTitle(currentPanelUrl);
                panelWebViewController.setWebViewModel(model);
                panelWebViewManager = webViewUtils.getProcessor().buildAbstractComWebViewManager(getManager().getContext(), panelWebViewController);
                panelWebViewController.setHandle(panelProtocolHandle);
                panelWebViewController.initViews();
            }
        }
    }

    // 保证游戏页面的webView只被加载一次
    private void initGameWebView() {
        // Needs both no existing view and an attached stub; otherwise the game fields keep their
        // values and callers null-check them.
        if (gameWebView == null && isStubAttached(h5ContentStub)) {
            View inflate = h5ContentStub.inflate();
            gameWebView = inflate.findViewById(R.id.webViewH5Game);
            gameWebView.setBackgroundColor(Color.TRANSPARENT);

            WebViewUtils webViewUtils = WebViewUtils.instance;
            gameWebViewController = webViewUtils.getProcessor().buildAbstractComWebViewDC(getManager(), null, gameWebView);
            // Load errors go to onError, which acts only on the game URL.
            gameWebViewController.setOnErrorListener(this);
            gameWebViewController.setHandle(gameProtocolHandle);
            gameWebViewManager = webViewUtils.getProcessor().buildAbstractComWebViewManager(getManager().getContext(), gameWebViewController);
            WebViewModel model = new WebViewModel();
            model.setStartTime(roomSession.getRoomModel().getUid());
            model.setEndTime(roomSession.getRoomModel().getRoomId());
            model.setUrl("");
            // showGame assigns gameUrl only after this method returns, so the title gets the value
            // from before the call.
            model.setTitle(gameUrl);
            gameWebViewController.setWebViewModel(model);
            gameWebViewController.initViews();
        }
    }


    /**
     * A ViewStub is detached from its parent once inflated, so a ViewGroup parent means it can
     * still be inflated.
     */
    private boolean isStubAttached(ViewStub viewStub) {
        ViewParent parent = viewStub.getParent();
        return parent != null && parent instanceof ViewGroup;
    }

    /**
     * Dispatches on the command prefix: most known prefixes first let a generic protocol handler
     * process the payload and then change local state; sendGift and updateDiamond go to protocol
     * utilities instead, and unknown prefixes go to the given manager. Commands from either web
     * view act on the same shared fields.
     */
    private void handleProtocol(String substring, String urlDecode1, WebViewManager manager, AbstractComWebViewDC
            webViewController) {
        WebViewUtils webViewUtils = WebViewUtils.instance;
        // A new handler is built for each command.
        AbstractProtocolHandler abstractProtocolHandler = webViewUtils.getProcessor().buildAbstractProtocolHandler();
        switch (substring) {
            case "uplive://loadComplete?":
                abstractProtocolHandler.handle(webViewController, urlDecode1);
                // Hides the loading view shown by loadPanelConfig, whichever web view sent the
                // command.
                loadingView.setVisibility(View.GONE);
                break;
            case "uplive://chatMsg?":
                abstractProtocolHandler.handle(webViewController, urlDecode1);
                // sendChatMsg reads the msg field of this payload.
                sendChatMsg(urlDecode1);
                break;
            case "uplive://sendGift?":
                webViewUtils.getProcessor().buildWebViewProtocolUtils().sendGift(webViewController, urlDecode1);
                break;
            case "uplive://dragStart?":
                abstractProtocolHandler.handle(webViewController, urlDecode1);
                // Only set true here; setDragging is the only other writer.
                dragging = true;
                break;
            case "uplive://updateDiamond?":
                webViewUtils.getProcessor().buildWebViewProtocolUtils().updateDiamond(webViewController, urlDecode1);
                break;
            case "uplive://hideGame?":
                abstractProtocolHandler.handle(webViewController, urlDecode1);
                // Hiding also pauses the page; openGame resumes it.
                if (gameWebView != null) {
                    gameWebView.setVisibility(View.GONE);
                    gameWebView.onPause();
                }
                gameVisible = false;
                break;
            case "uplive://openGame?":
                abstractProtocolHandler.handle(webViewController, urlDecode1);
                if (gameWebView != null) {
                    gameWebView.setVisibility(View.VISIBLE);
                    gameWebView.onResume();
                }
                gameVisible = true;
                break;
            case "uplive://reloadGame?":
                abstractProtocolHandler.handle(webViewController, urlDecode1);
                if (gameWebViewController != null) {
                    // Reloads the URL the game view currently shows, which need not be gameUrl.
                    gameWebViewController.loadUrl(gameWebView != null ? gameWebView.getUrl() : "");
                }
                break;
            case "uplive://getGameVisibility?":
                // Anonymous handler that reports visible as true only when the game view exists
                // and is VISIBLE.
                new AbstractProtocolHandler() {
                    @Override
                    public JsonObject onCreateCallbackParams(AbstractComWebViewDC webView, String urlDecode) {
                        JsonObject params = new JsonObject();
                        params.addProperty("visible", gameWebView != null && gameWebView.getVisibility() == View.VISIBLE);
                        return params;
                    }
                }.handle(webViewController, urlDecode1);
                break;
            case "uplive://hideGameCenter?":
                abstractProtocolHandler.handle(webViewController, urlDecode1);
                hidePanel();
                break;
            case "uplive://endGame?":
                abstractProtocolHandler.handle(webViewController, urlDecode1);
                // Ending frees currentGame so showGame can start another game; viewers also lose
                // the icon and panel, while the anchor keeps them.
                if (gameWebView != null) {
                    gameWebView.setVisibility(View.GONE);
                }
                gameVisible = false;
                currentGame = null;
                // Both roles send the same empty message to the manager.
                if (roomSession.isAnchor()) {
                    getManager().sendEmptyMessage(2038);
                } else {
                    hidePanel();
                    iconShown = false;
                    draggableLayout.setVisibility(View.GONE);
                    getManager().sendEmptyMessage(2038);
                }
                break;
            case "uplive://startGame?":
                abstractProtocolHandler.handle(webViewController, urlDecode1);
                getManager().sendEmptyMessage(2038);
                break;
            case "uplive://refreshBackpack?":
                abstractProtocolHandler.handle(webViewController, urlDecode1);
                refreshBackpack();
                break;
            default:
                // Unknown prefixes go to the manager of the web view that sent them, payload
                // first.
                manager.handleProtocol(urlDecode1, substring);
                break;
        }
    }

    /**
     * True only after a drag start was reported or set and the game view was inflated; hiding the
     * game does not clear it.
     */
    public boolean isGameShowing() {
        return dragging && gameWebView != null;
    }

    private void refreshBackpack() {
        getManager().sendEmptyMessage(2034);
    }

    /**
     * Sends the request only when no game page is both inflated and running.
     */
    public void requestGameStatus() {
        if (gameWebView != null && currentGame != null) {
            return;
        }
        getManager().sendEmptyMessage(2038);
    }

    private boolean iconShown = false;
    /**
     * Panel state saved when rotating away, restored on return to status 0.
     */
    private boolean wasVisibleBeforeRotation = false;
    /**
     * Arguments stored by showGame in landscape; only the first replay branch clears them after
     * use.
     */
    private RoomGameEntity.RoomGame pendingGame;
    private RoomGameEntity.RoomGameConfig pendingConfig;

    /**
     * Parses the payload as a JSON object; bad JSON or a missing msg field throws, is only
     * printed, and nothing is sent.
     */
    private void sendChatMsg(String urlDecode) {
        try {
            JsonObject asJsonObject = new JsonParser().parse(urlDecode).getAsJsonObject();
            String msg = asJsonObject.get("msg").getAsString();
            LiveMsgSender.sendUserRequest(msg, getManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * release runs first, so the game page is blanked and hidden before the controllers are
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
        destroyWebViews();
    }

    private void destroyWebViews() {
        if (gameWebViewController != null) {
            gameWebViewController.onDestroy();
            // Only the view reference is cleared; the controller and manager fields keep their
            // values.
            gameWebView = null;
        }

        if (panelWebViewController != null) {
            panelWebViewController.onDestroy();
            panelWebView = null;
        }
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    /**
     * Errors for other URLs, such as panel pages, are ignored; a game load failure shows a toast
     * and hides and pauses the game page.
     */
    @Override
    public void onError(String url, int errorCode, String description) {
        if (TextUtils.equals(url, gameUrl)) {
            getManager().showToastSys(R.string.game_load_failed);
            if (gameWebView != null) {
                gameWebView.setVisibility(View.GONE);
                gameWebView.onPause();
            }
            gameVisible = false;
        }
    }
}
