package decoration

/** The smile grid's cell spacing: the spacing decoration under the name the smiles delegate builds it by. */
typealias SmileSpacingDecoration = app.stickyheader.GridSpacingItemDecoration
