package com.fentevia.client.manager;

// Empty placeholder class.
public final class ReservedManagerO {}
