/*
 * Runs one of four install actions chosen by the kind passed in, shows the result as a toast, and
 * then increments the counter in every branch. Kind 0 copies code snippets from the snippets.json
 * asset into a snippets folder in the workspace. The other kinds ask the view model to unpack a
 * project template zip into a named folder, and the message it returns is shown.
 */
package app.agent2;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;

import app.agent3.ChatViewModel;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.io.ConstantsKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;

public final class InstallTask implements Function0 {
    public final int kind;
    public final Context context;
    public final ChatViewModel viewModel;
    public final MutableIntState counter;

    public InstallTask(Context context, ChatViewModel viewModel, MutableIntState counter, int kind) {
        this.kind = kind;
        this.context = context;
        this.viewModel = viewModel;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object result;
                try (InputStream stream = this.viewModel.getApplication().getAssets().open("snippets.json")) {
                    String json = TextStreamsKt.readText(new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), ConstantsKt.DEFAULT_BUFFER_SIZE));
                    JSONArray array = new JSONArray(json);
                    File root = this.viewModel.tools.getWorkspaceDir();
                    File snippetDir = new File(root, "snippets");
                    // mkdirs() returns false when the folder already exists. That result is
                    // ignored, so an existing folder is reused.
                    snippetDir.mkdirs();
                    int length = array.length();
                    int installed = 0;
                    for (int index = 0; index < length; index++) {
                        // Entries that are not JSON objects, or that have a blank name, are
                        // skipped and not counted.
                        JSONObject entry = array.optJSONObject(index);
                        if (entry != null) {
                            String name = entry.optString("name");
                            if (!StringsKt.isBlank(name)) {
                                // The extension comes from lang, with txt as the default, so
                                // {"name":"demo","lang":"py"} becomes demo.py, and without a lang
                                // it becomes demo.txt.
                                String fileName = name + "." + entry.optString("lang", "txt");
                                File file = new File(snippetDir, fileName);
                                String code = entry.optString("code");
                                // writeText replaces any existing file of the same name. If the
                                // loop fails partway, the files written before the failure stay on
                                // disk.
                                FilesKt.writeText(file, code, Charsets.UTF_8);
                                installed++;
                            }
                        }
                    }
                    result = "已安装 " + installed + " 个代码片段";
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // Parse, I/O and write errors all end here, and the toast shows the exception
                // message in place of the count.
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                String message = (String) (error != null ? "安装失败: " + error.getMessage() : result);
                ChatComposables.showToast(this.context, message);
                // The counter is bumped after both success and failure.
                ChatComposables.setCount(this.counter, this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 1: {
                String message = this.viewModel.extractTemplate("android-phone.zip", "myapp");
                ChatComposables.showToast(this.context, message);
                ChatComposables.setCount(this.counter, this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 2: {
                String message = this.viewModel.extractTemplate("android-watch.zip", "mywatch");
                ChatComposables.showToast(this.context, message);
                ChatComposables.setCount(this.counter, this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 installs the web template, so an unexpected kind falls
            // through to this branch.
            default: {
                String message = this.viewModel.extractTemplate("web-app.zip", "webapp");
                ChatComposables.showToast(this.context, message);
                ChatComposables.setCount(this.counter, this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
