package com.dallelio.statusguidesetchat;

import org.junit.rules.ExternalResource;

import standin.StandInServer;

/** Runs the stand-in servers for each test of a class. */
public class StandIn extends ExternalResource {
    StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
