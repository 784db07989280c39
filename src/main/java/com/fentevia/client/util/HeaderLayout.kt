package com.fentevia.client.util

/**
 * Marks a row model as a section header, which header decorations keep pinned while its section
 * scrolls.
 */
interface HeaderLayout
