package unnamed;

/**
 * 列表行的事件处理者: what a row layout takes as its config variable (BR.config) next to its item.
 * The record rows of the product screens accept one but hand it no events yet.
 */
public interface BindingHandler {
}
