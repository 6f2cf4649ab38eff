/*
 * Stand-in for the platform's backend, which can't be had: bank cards. The cards bound, the
 * banks that can be chosen, and binding a card, which goes through the payment service's page
 * (PayRoutes): bound once the order is paid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.State.pick;
import static stubserver.State.str;

class BankRoutes {

    /** BankCardMo */
    static final String[] CARD = {"id", "bank", "bankNo", "logoPicUrl", "bindingStatus", "fastPayment", "show"};

    private final StandInServer server;
    private final State st;

    BankRoutes(StandInServer server) {
        this.server = server;
        this.st = server.state();
    }

    void register() {
        server.route("app/bank/bankList", this::bankList)
                .route("app/bank/toAddBank", this::toAddBank)
                .route("app/bank/addBank", this::addBank);
    }

    /** The user's cards as BankCardMo. */
    static JsonArray cards(State.User u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : u.list("bankCardList")) {
            JsonObject c = pick(e.getAsJsonObject(), CARD);
            c.addProperty("authorizeType", u.str("authorizeType"));
            out.add(c);
        }
        return out;
    }

    /** BankCardListMo */
    private Object bankList(Req r) {
        State.User u = st.auth(r);
        JsonObject o = new JsonObject();
        o.addProperty("authorizeType", u.str("authorizeType"));
        o.add("bankCardList", cards(u));
        o.add("tppConfine", new JsonObject());
        return o;
    }

    /** InitialAddBankMo: the card holder is the account's real name. */
    private Object toAddBank(Req r) {
        State.User u = st.auth(r);
        st.opened(u);
        JsonObject o = new JsonObject();
        o.addProperty("realName", u.str("realName"));
        o.add("bankList", st.list("banks").deepCopy());
        return o;
    }

    /**
     * Binds a card (bank: the bank code, bankNo), or opens quick payment on a card bound with that
     * number: resData {url} of the payment page. Paid, the card is bound (added after the others)
     * with quick payment open.
     */
    private Object addBank(Req r) {
        final State.User u = st.auth(r);
        st.authorized(u);
        final JsonObject bank = st.find("banks", "bankCode", r.require("bank", "请选择银行"), "暂不支持该银行");
        final String bankNo = r.require("bankNo", "请输入银行卡号").replace(" ", "");
        if (!bankNo.matches("\\d{16,19}")) {
            throw ApiError.of("银行卡号格式不正确");
        }
        JsonObject o = new JsonObject();
        o.addProperty("url", st.payUrl(st.openOrder(u, "绑定银行卡", 0, order -> {
            JsonObject card = null;
            for (JsonElement e : u.list("bankCardList")) {
                if (bankNo.equals(str(e.getAsJsonObject(), "bankNo"))) {
                    card = e.getAsJsonObject();
                }
            }
            if (card == null) {
                card = new JsonObject();
                u.list("bankCardList").add(card);
            }
            card.addProperty("id", str(bank, "bankCode"));
            card.addProperty("bank", str(bank, "bankName"));
            card.addProperty("bankNo", bankNo);
            card.addProperty("logoPicUrl", st.url("images/bank/" + str(bank, "bankCode") + ".png"));
            card.addProperty("bindingStatus", "1");
            card.addProperty("fastPayment", true);
            card.addProperty("show", false);
        })));
        return o;
    }
}
