/*
 * Exercises the settings route. start opens 设置 after the inherited setup, and each test then
 * changes a control through Screen by its position or text. It checks through saved that the
 * persisted settings text holds the matching JSON pairs, or checks the screen. The positional
 * helpers count only visible views, so indexes into fields, switches and sliders move whenever a
 * section hides or a dialog opens. The floating-ball and theme tests drive the activity
 * controller's lifecycle and configuration directly. The connection tests wait for work done on
 * other threads.
 */
package com.her.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import app.agent.McpServer;
import app.agent.ProviderConfig;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import provider.ProviderServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest extends AppCase {
    @Override
    public void start() throws Exception {
        // The inherited setup must run first so that root() has a window before 设置 is tapped.
        super.start();
        Screen.tap(root(), "设置");
    }

    /** Asserts that the saved settings hold each "key":value. */
    void saved(String... parts) {
        // Single quotes let callers write JSON without escaping; each becomes a double quote
        // before the substring check, so 'stream':false looks for "stream":false.
        for (String part : parts) assertTrue(part + " in " + savedConfig(), savedConfig().contains(part.replace('\'', '"')));
    }

    @Test
    public void showsEverySectionAndCardInOrder() {
        String screen = screen();
        int at = 0;
        for (String part : new String[] {"[返回]\n设置", "权限模式", "外观", "API 供应商", "[● 本机 stand-in-model [编辑]]", "生成参数", "Agent",
                "悬浮窗", "系统提示词", "SSH 默认主机", "MCP 服务器", "还没有 MCP 服务器", "关于", "her · 1.0", "[工具手册 her 能用的工具]"}) {
            // Each search starts where the previous part was found, so the parts must appear in
            // this order and not merely somewhere on screen.
            at = screen.indexOf(part, at);
            assertTrue(part + " in\n" + screen, at >= 0);
        }
    }

    @Test
    public void permissionModeIsSaved() {
        Screen.tap(root(), "每次询问");
        saved("'permissionMode':'ask'");
        Screen.tap(root(), "返回");
        // After returning to the chat, the mode's label shows beside the model name.
        sees("每次询问 · stand-in-model");
    }

    @Test
    public void generationParametersAreSaved() {
        Screen.tap(root(), "high");
        // Slider 0 at half its range saves temperature 1, shown as 1.0, and slider 1 at a quarter
        // saves topP 0.25; field 0 is max tokens and switch 0 is streaming.
        Screen.slide(root(), 0, 0.5);
        Screen.slide(root(), 1, 0.25);
        Screen.type(root(), 0, "8000");
        Screen.toggle(root(), 0);
        // The trailing comma in 'temperature':1, pins the value to exactly 1, so a value such as
        // 1.5 would not match.
        saved("'reasoning':'high'", "'temperature':1,", "'topP':0.25", "'maxTokens':8000", "'stream':false");
        sees("温度\n1.0\nTop-p\n0.25");
    }

    @Test
    public void maxTokensKeepsDigitsWithinItsBounds() {
        // 1x2 leaves 64 in the field, and 99999999 is saved as 200000, so out-of-range input ends
        // at a bound.
        Screen.type(root(), 0, "1x2");
        assertEquals("64", Screen.all(root(), EditText.class).get(0).getText().toString());
        Screen.type(root(), 0, "99999999");
        saved("'maxTokens':200000");
    }

    @Test
    public void agentSettingsAreSavedAndUnlimitedStepsHidesTheSlider() {
        // Switch 1 turns agent mode off and switch 2 turns new chat on launch on; slider 2 at its
        // full range gives 200 steps.
        Screen.toggle(root(), 1);
        Screen.toggle(root(), 2);
        Screen.slide(root(), 2, 1.0);
        // Field 1 is the system prompt, which is stored with the 保存 tap below.
        Screen.type(root(), 1, "你是助手");
        Screen.tap(root(), "保存");
        saved("'agentMode':false", "'newChatOnLaunch':true", "'maxSteps':200", "'systemPrompt':'你是助手'");
        sees("200 步");
        // Switch 3 sets unlimited steps, after which the step slider and its 最大工具步数 label leave
        // the screen.
        Screen.toggle(root(), 3);
        saved("'unlimitedSteps':true");
        misses("最大工具步数");
    }

    @Test
    public void theFloatingBallShowsOnlyWhileTheAppIsInTheBackground() {
        ShadowApplication app = shadowOf(controller.get().getApplication());
        ShadowSettings.setCanDrawOverlays(true);
        // Drains the stop records left from setup so that the later counts start at zero.
        ballsTakenAway(app);
        Screen.toggle(root(), 4);
        saved("'floatingBall':true");
        // In the foreground nothing is started; stopping the activity starts FloatingService, and
        // resuming stops it exactly once.
        assertNull(app.getNextStartedService());
        controller.pause().stop();
        assertEquals(FloatingService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        controller.start().resume();
        assertEquals(1, ballsTakenAway(app));
        // Turning the ball off while in the foreground stops the service again, and the next trip
        // to the background starts nothing.
        Screen.toggle(root(), 4);
        saved("'floatingBall':false");
        assertEquals(1, ballsTakenAway(app));
        controller.pause().stop().start().resume();
        assertNull(app.getNextStartedService());
        // Without the permission, the background neither shows the ball nor asks for the permission.
        Screen.toggle(root(), 4);
        // The switch is on again before the permission is withdrawn, so only the missing
        // permission keeps the next stop from starting anything.
        ShadowSettings.setCanDrawOverlays(false);
        controller.pause().stop();
        assertNull(app.getNextStartedService());
        assertNull(app.getNextStartedActivity());
    }

    /**
     * Each getNextStoppedService call consumes one record, so this both counts and clears the
     * stops seen since the last call.
     */
    int ballsTakenAway(ShadowApplication app) {
        int count = 0;
        while (app.getNextStoppedService() != null) count++;
        return count;
    }

    @Test
    public void darkThemeDarkensTheScreenAndSystemFollowsTheNightMode() {
        // Light colours are captured first; dark must change both background and text colour, and
        // system under a day configuration returns to the light background.
        int lightBackground = background();
        int lightText = Screen.find(root(), "权限模式").get(0).getCurrentTextColor();
        Screen.tap(root(), "dark");
        saved("'themeMode':'dark'");
        int darkBackground = background();
        assertNotEquals(lightBackground, darkBackground);
        assertNotEquals(lightText, Screen.find(root(), "权限模式").get(0).getCurrentTextColor());
        Screen.tap(root(), "system");
        assertEquals(lightBackground, background());
        // A copy of the current configuration with night mode on is pushed through the controller;
        // with system chosen, the screen then takes the dark background.
        Configuration night = new Configuration(controller.get().getResources().getConfiguration());
        night.uiMode = Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES;
        controller.configurationChange(night);
        Screen.idle();
        assertEquals(darkBackground, background());
    }

    /** The colour of the surface under the whole screen. */
    int background() {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // Reads the background of the first child of the first child under the content frame,
        // which must be a ColorDrawable for the cast to succeed.
        return ((ColorDrawable) ((ViewGroup) content.getChildAt(0)).getChildAt(0).getBackground()).getColor();
    }

    @Test
    public void sshDefaultsAreSavedAndThePortKeepsDigits() {
        // Fields 2 to 6 are host, port, user, password and private key; the port text 2a2x33 keeps
        // only its digits and is saved as 2233.
        Screen.type(root(), 2, "10.0.0.2");
        Screen.type(root(), 3, "2a2x33");
        Screen.type(root(), 4, "dev");
        Screen.tap(root(), "key");
        Screen.type(root(), 5, "pw");
        Screen.type(root(), 6, "PEM");
        saved("'sshHost':'10.0.0.2'", "'sshPort':2233", "'sshUser':'dev'", "'sshAuth':'key'", "'sshPassword':'pw'", "'sshPrivateKey':'PEM'");
    }

    @Test
    public void aNewProviderWithoutANameIsUnnamedAndItsModelCanBeChosen() {
        Screen.tap(root(), "添加供应商");
        sees("添加供应商\n名称\n[输入: DeepSeek]");
        // Negative indexes count from the dialog's last fields: -4 is the base URL, whose padding
        // spaces are trimmed away.
        Screen.type(root(), -4, " http://x/v1 ");
        // The model text is split on commas and newlines, trimmed and freed of empty pieces, so
        // m1,\n m2 , becomes [m1, m2].
        Screen.type(root(), -2, "m1,\n m2 ,");
        // The index -1 picks the dialog's 保存, since the settings page beneath it has its own 保存
        // button.
        Screen.tap(root(), "保存", -1);
        misses("[输入: DeepSeek]");
        // A blank name becomes 未命名, and the new provider follows the first one at index 0.
        ProviderConfig added = vm.config.getProviders().get(1);
        assertEquals("未命名 http://x/v1 [m1, m2]", added.name + " " + added.baseUrl + " " + added.models);
        sees("[未命名 m1, m2 [编辑]]\n[添加供应商]\n当前模型（点选切换）\n[stand-in-model]\n[m1]\n[m2]");
        Screen.tap(root(), "m2");
        // Tapping a model also makes its provider active; tapping the 本机 card then restores
        // ProviderServer.MODEL as the active model.
        assertEquals(added.id, vm.config.getActiveProviderId());
        saved("'activeModel':'m2'");
        Screen.tap(root(), "本机");
        assertEquals(ProviderServer.MODEL, vm.config.getActiveModel());
    }

    @Test
    public void aProviderIsEditedThenDeleted() {
        Screen.tap(root(), "编辑");
        // In the edit dialog, -5 is the name field.
        Screen.type(root(), -5, "本地");
        Screen.tap(root(), "保存", -1);
        assertEquals("本地", vm.config.getProviders().get(0).name);
        Screen.tap(root(), "编辑");
        // Deleting the only provider closes the dialog and saves an empty providers list.
        Screen.tap(root(), "删除供应商");
        misses("编辑供应商");
        saved("'providers':[]");
    }

    @Test
    public void cancelClosesTheProviderDialogUnsaved() {
        Screen.tap(root(), "添加供应商");
        Screen.tap(root(), "取消");
        misses("[输入: DeepSeek]");
        assertEquals(1, vm.config.getProviders().size());
    }

    @Test
    public void testConnectionShowsSuccessOrTheFailure() {
        Screen.tap(root(), "测试连接");
        // Success names the provider and its HTTP status; the request runs off the main thread, so
        // waitFor idles the looper until the text appears.
        Screen.waitFor(() -> screen().contains("连接成功 · 本机 · HTTP 200"));
        vm.config.setProviders(List.of(new ProviderConfig("local", "本机", "http://127.0.0.1:1/v1", "", List.of("m"), "")));
        Screen.tap(root(), "测试连接");
        Screen.waitFor(() -> screen().contains("[测试连接]\n失败 · "));
    }

    @Test
    public void mcpServersAreAddedToggledEditedAndDeleted() {
        Screen.tap(root(), "添加 MCP 服务器");
        sees("添加 MCP 服务器\n名称\n[输入: filesystem]");
        // -2 is the URL field; with the name left blank the server is named MCP, and the URL is
        // saved trimmed.
        Screen.type(root(), -2, " http://127.0.0.1:1/mcp ");
        Screen.tap(root(), "保存", -1);
        McpServer server = vm.config.getMcpServers().get(0);
        assertEquals("MCP http://127.0.0.1:1/mcp", server.name + " " + server.url);
        sees("MCP\nhttp://127.0.0.1:1/mcp\n[开]\n[编辑]");
        // Switch 5 is the new server's enable switch, the one after the five settings switches
        // used above.
        Screen.toggle(root(), 5);
        assertFalse(vm.config.getMcpServers().get(0).enabled);
        saved("'enabled':false");
        // The index -1 picks the last 编辑 on screen, which belongs to the server and not to the
        // provider card.
        Screen.tap(root(), "编辑", -1);
        // In the server dialog, -3 is the name field.
        Screen.type(root(), -3, "文件");
        Screen.tap(root(), "保存", -1);
        assertEquals("文件", vm.config.getMcpServers().get(0).name);
        Screen.tap(root(), "编辑", -1);
        Screen.tap(root(), "删除服务器");
        assertTrue(vm.config.getMcpServers().isEmpty());
        sees("还没有 MCP 服务器");
    }

    @Test
    public void connectAndRefreshReportsTheTools() {
        Screen.tap(root(), "连接并刷新");
        // Connecting finishes on another thread, so the test waits for a toast and checks only its
        // 已连接 MCP prefix.
        Screen.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("已连接 MCP"));
    }

    @Test
    public void theAboutCardOpensTheManual() {
        Screen.tap(root(), "工具手册");
        // Either outcome passes: a 手册缺失 toast, or the manual screen opening with its 重新加载 button.
        assertTrue(screen(), "手册缺失".equals(ShadowToast.getTextOfLatestToast()) || screen().startsWith("工具手册\n[重新加载]"));
    }
}
