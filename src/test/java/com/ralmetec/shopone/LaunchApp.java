package com.ralmetec.shopone;

import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app (mvn -q test-compile exec:java): the shop server replacement, App, and FlashActivity as
 * a phone's launcher opens it, following each screen that opens; prints the visible texts of the screen
 * that shows and writes target/screenshots/screen.png. Arguments are a user's steps, done in order, each
 * printed with the screen it leaves:
 *   uri:URI          launch with this deep link (first step only)
 *   login:PHONE      sign in with the phone and the code the server texts to it, the agreement box ticked
 *   type:ID=TEXT     type into the field with that id ($SMS:PHONE is the code texted to PHONE)
 *   enter:ID         press the keyboard's action key (search, ...) in that field
 *   tap:ID           tap the view with that id;  tap:ID@LIST:N  the one in row N of list LIST
 *   text:TEXT        tap the view that shows this text
 *   item:LIST:N      tap row N of a list
 *   link:ID:N        tap the N-th link of a text
 *   page:ID:N        swipe the pager (banner) ID to page N and tap it
 *   scroll:LIST      scroll a list to its end
 *   back             press back;   restart   switch the phone off and on
 *   pick:FILE        in the picture picker, choose this picture file;   wait:MS   time passes
 *   shot:NAME        write target/screenshots/NAME.png
 */
public class LaunchApp {
    public static void main(String[] args) {
        System.setProperty("launch.steps", String.join("\n", args));
        Result r = new JUnitCore().run(Window.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "LAUNCH OK" : "LAUNCH FAILED");
        // Robolectric leaves non-daemon threads behind
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Window {
        @Test
        public void start() throws Exception {
            String[] steps = System.getProperty("launch.steps", "").isEmpty()
                    ? new String[0] : System.getProperty("launch.steps").split("\n");
            int first = 0;
            Uri uri = null;
            if (steps.length > 0 && steps[0].startsWith("uri:")) {
                uri = Uri.parse(steps[0].substring(4));
                first = 1;
            }
            Phone phone = Phone.launch(uri);
            phone.verbose = true;
            phone.report("start");
            for (int i = first; i < steps.length; i++) {
                step(phone, steps[i]);
                phone.report(steps[i]);
            }
            File out = new File("target/screenshots/screen.png").getAbsoluteFile();
            phone.screenshot(out);
            System.out.println("screenshot " + out);
        }

        private static void step(Phone phone, String step) throws Exception {
            int colon = step.indexOf(':');
            String verb = colon < 0 ? step : step.substring(0, colon);
            String arg = colon < 0 ? "" : step.substring(colon + 1);
            switch (verb) {
                case "login":
                    phone.login(arg);
                    break;
                case "type":
                    String value = arg.substring(arg.indexOf('=') + 1);
                    if (value.startsWith("$SMS:")) {
                        value = Phone.smsCode(value.substring(5));
                    }
                    phone.type(arg.substring(0, arg.indexOf('=')), value);
                    break;
                case "enter":
                    phone.enter(arg);
                    break;
                case "tap":
                    if (arg.contains("@")) {
                        String[] list = arg.substring(arg.indexOf('@') + 1).split(":");
                        phone.tap(arg.substring(0, arg.indexOf('@')), list[0], Integer.parseInt(list[1]));
                    } else {
                        phone.tap(arg);
                    }
                    break;
                case "text":
                    phone.tapText(arg);
                    break;
                case "item":
                    phone.item(arg.split(":")[0], Integer.parseInt(arg.split(":")[1]));
                    break;
                case "link":
                    phone.link(arg.split(":")[0], Integer.parseInt(arg.split(":")[1]));
                    break;
                case "page":
                    phone.tapPage(arg.split(":")[0], Integer.parseInt(arg.split(":")[1]));
                    break;
                case "scroll":
                    phone.scroll(arg);
                    break;
                case "back":
                    phone.back();
                    break;
                case "restart":
                    phone.restart();
                    break;
                case "wait":
                    phone.waitFor(Long.parseLong(arg));
                    break;
                case "pick":
                    phone.choosePicture(new File(arg));
                    break;
                case "shot":
                    File out = new File("target/screenshots/" + arg + ".png").getAbsoluteFile();
                    phone.screenshot(out);
                    System.out.println("screenshot " + out);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
        }
    }
}
