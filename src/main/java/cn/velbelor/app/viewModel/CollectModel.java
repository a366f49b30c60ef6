package cn.velbelor.app.viewModel;

// 收藏/取消收藏结果：状态、消息
public class CollectModel extends CommonModel {
}
