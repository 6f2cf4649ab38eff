/*
 * Stand-in for the platform's backend, which can't be had: the calls the app makes on start
 * (server addresses, repay types and their data, the promotion and app-start reports, the
 * latest version).
 */
package stubserver;

import com.google.gson.JsonObject;

class StartRoutes {

    private final StandInServer server;
    private final State st;

    StartRoutes(StandInServer server) {
        this.server = server;
        this.st = server.state();
    }

    void register() {
        server.route("app/extra/servers", this::servers)
                .route("app/extra/repayTypes", this::repayTypes)
                .route(st.obj("repayTypes").get("json").getAsString(), this::repay)
                .route("app/common/promotionAdd", this::promotionAdd)
                .route("app/common/getVersionNum", this::getVersionNum)
                .route("app/imei/appStart", this::appStart);
    }

    /** ServerModel: this server answers for the app and serves the images. */
    private Object servers(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("appServer", StandInServer.BASE_URL);
        o.addProperty("imageServer", StandInServer.BASE_URL + "/" + st.obj("servers").get("imagePath").getAsString());
        return o;
    }

    /** AreaVersionMo: version of the repay types and the path of their data. */
    private Object repayTypes(Req r) {
        return st.obj("repayTypes").deepCopy();
    }

    /** RepayMo, at the path that repayTypes names. */
    private Object repay(Req r) {
        return st.obj("repay").deepCopy();
    }

    /** Keeps the PromotionMo fields that the app reports at start. */
    private Object promotionAdd(Req r) {
        JsonObject p = r.own();
        if (p.size() == 0) {
            throw ApiError.of("上报内容为空");
        }
        p.addProperty("receivedAt", System.currentTimeMillis());
        st.promotions.add(p);
        JsonObject o = new JsonObject();
        o.addProperty("id", st.promotions.size());
        r.message = "上报成功";
        return o;
    }

    /** VersionMo: the latest Android version and where to download it. */
    private Object getVersionNum(Req r) {
        return st.obj("version").deepCopy();
    }

    /** Answers the LoginingMo of an app start back. */
    private Object appStart(Req r) {
        JsonObject p = r.own();
        if (!p.has("ackAppkey")) {
            throw ApiError.of("缺少应用标识");
        }
        return p;
    }
}
