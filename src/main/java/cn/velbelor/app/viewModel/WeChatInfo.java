package cn.velbelor.app.viewModel;

// 微信登录信息
public class WeChatInfo {}
