/*
 * Starts the main screen the way the launcher does and writes its view tree to standard output,
 * one line per view.
 */
package com.alvotia.qianmingnet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The README's start: the stand-in server on a free local port with the JVM's proxy settings
 * pointing at it (AppTestBase), then the app in its host from its launcher; prints the screen.
 * Not one of the tests: run it with -Dtest=AppStart.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivity main = launch();
        System.out.println("Started " + app().getClass().getName() + ", then " + main.getClass().getName() + ":");
        print(main.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Views without an id print as -. TextViews and their subclasses, such as buttons and edit
        // boxes, add their text in quotes.
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + text);
        // Children print after their parent, two spaces deeper at each level, so the tree's shape
        // shows in the indentation.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
