/*
 * Client script of the plan viewer. Loaded by the frameset (index), the nav and footer frames
 * and every content page. Frames: header, nav, main, footer. Footer buttons call the copies in
 * the frameset window (parent.xxx()); nav and content pages call their own copies.
 */

// Nav: loads url into the main frame, remembers it and highlights the clicked node.
function toggleDisplay(anchor, url) {
  var spans = document.getElementsByTagName('span'), i;
  for (i = 0; i < spans.length; i++) {
    if (spans[i].className == 'highlightNode') spans[i].className = 'unhighlightNode';
  }
  spans = anchor.getElementsByTagName('span');
  if (spans.length) spans[0].className = 'highlightNode';
  parent.lastQueryString = url;
  parent.main.location.href = url;
}

// Nav: opens or closes the child list of a node and swaps its minus/plus icon.
function closeContainerInit(img) {
  var ul = img.nextSibling;
  while (ul && ul.nodeName != 'UL') ul = ul.nextSibling;
  if (!ul) return;
  var open = ul.className != 'collapsed';
  ul.className = open ? 'collapsed' : 'expanded';
  img.src = 'img/common/' + (open ? 'plus.gif' : 'minus.gif');
}

// Main: asks the server to sort a table group and shows the tables it sends back.
function sortTable(group, colId, sortType, threadKey, tableId) {
  var anchor = document.getElementById(tableId + '_a');
  requestTables('view?action=tablesort&groupID=' + encodeURIComponent(group) +
    '&columnName=' + encodeURIComponent(colId) + '&sortType=' + sortType +
    '&threadKey=' + encodeURIComponent(threadKey) + '&tableID=' + encodeURIComponent(tableId) +
    (anchor ? '&displayUnitImage=' + imageShown(anchor) : ''));
}

// Main: GETs a tablesort url and hands the answer to showTables.
function requestTables(url) {
  var xhr = new XMLHttpRequest();
  xhr.onreadystatechange = function () {
    if (xhr.readyState == 4 && xhr.status) showTables(xhr);
  };
  xhr.open('GET', url, true);
  xhr.send(null);
}

// Main: applies a <TABLES> answer (table html, META:Chain, META:JavaScript); anything else reloads the frameset.
function showTables(xhr) {
  var doc = xhr.responseXML, root = doc && doc.documentElement, tables, i, id, text, div;
  if (!root || root.nodeName != 'TABLES') { parent.location.reload(); return; }
  tables = root.getElementsByTagName('TABLE');
  for (i = 0; i < tables.length; i++) {
    id = tables[i].getAttribute('id');
    text = tables[i].textContent.trim();
    if (id == 'META:Chain') requestTables('view?action=tablesort&chainID=' + encodeURIComponent(text));
    else if (id == 'META:JavaScript') new Function(text)();
    else if ((div = document.getElementById(id + '__div__'))) div.innerHTML = text;
  }
}

// Main: "&columnName=..&sortType=a|d" of a table's current sort, read from its header icon ('' if none).
function currentSort(tableId) {
  var t = document.getElementById(tableId), ths = t ? t.getElementsByTagName('th') : [], i, a, m;
  for (i = 0; i < ths.length; i++) {
    a = ths[i].getElementsByTagName('a')[0];
    if (!a || !ths[i].getElementsByTagName('img').length) continue;
    m = /sortTable\('[^']*', '([^']*)', '([ad])'/.exec(a.getAttribute('onclick'));
    if (m) return '&columnName=' + encodeURIComponent(m[1]) + '&sortType=' + (m[2] == 'a' ? 'd' : 'a');
  }
  return '';
}

// Main: true if the unit image div after a hardware anchor is shown.
function imageShown(anchor) {
  var div = anchor.nextSibling;
  while (div && div.nodeName != 'DIV') div = div.nextSibling;
  return !div || div.style.display != 'none';
}

// Main: shows or hides the unit image div after a hardware anchor and sets its minus/plus icon.
function setImageState(anchor, show) {
  var div = anchor.nextSibling, img = anchor.getElementsByTagName('img')[0];
  while (div && div.nodeName != 'DIV') div = div.nextSibling;
  if (div) div.style.display = show ? 'block' : 'none';
  if (img) img.src = 'img/common/' + (show ? 'minus.gif' : 'plus.gif');
}

// Main: toggles one unit image and stores the group's state on the server (keeping its sort).
function toggleHardwareImage(anchor, group) {
  var show = !imageShown(anchor), id = anchor.id.replace(/_a$/, '');
  setImageState(anchor, show);
  requestTables('view?action=tablesort&groupID=' + encodeURIComponent(group) +
    '&displayUnitImage=' + show + currentSort(id) + '&tableID=' + encodeURIComponent(id) +
    (parent._tableThreadKey ? '&threadKey=' + parent._tableThreadKey : ''));
}

// Main (onload): applies the footer's expand-all state to every unit image listed in #allDrivesCommaDel.
function setImagesStateLocally() {
  var list = document.getElementById('allDrivesCommaDel'), f = parent != window && parent.footer;
  var field = f && f.document && f.document.getElementById('expanded'), ids, i, a;
  if (!list || !list.value || !field) return;
  ids = list.value.split(',');
  for (i = 0; i < ids.length; i++) {
    if ((a = document.getElementById(ids[i]))) setImageState(a, field.value == 'true');
  }
}

// Footer (onbeforeunload): posts the expand-all state (#expanded) to the server.
function saveExpandCollapseState() {
  var field = document.getElementById('expanded'), url, xhr;
  if (!field) return;
  url = 'view?expanded=' + (field.value == 'true');
  if (navigator.sendBeacon) { navigator.sendBeacon(url); return; }
  xhr = new XMLHttpRequest();
  xhr.open('POST', url, false);
  xhr.send(null);
}

// Frameset: shows or hides comments; the server stores the choice while main reloads.
function toggleComment() {
  var button = footer.document.getElementById('comment');
  showComments = !showComments;
  button.value = showComments ? hideCommentHTML : showCommentHTML;
  button.title = showComments ? hideCommentHover : showCommentHover;
  main.location.href = lastQueryString + '&comments=' + showComments;
}

// Frameset: expands or collapses all unit images, relabels the button and posts the state.
// (collapseHTML holds the expand-all label and expandHTML the collapse-all label.)
function expandCollapse() {
  var doc = footer.document, field = doc.getElementById('expanded');
  var button = doc.getElementById('expandcollapse'), open = field.value != 'true';
  field.value = open ? 'true' : 'false';
  button.value = open ? expandHTML : collapseHTML;
  button.title = open ? expandHover : collapseHover;
  if (main.setImagesStateLocally) main.setImagesStateLocally();
  footer.saveExpandCollapseState();
}

// Frameset: switches main between the HTML pages and the plain-text report.
function toggleReportType() {
  var doc = footer.document, button = doc.getElementById('reportType');
  var save = doc.getElementById('reportSave');
  showTextReport = !showTextReport;
  button.value = showTextReport ? defaultReportHTML : textReportHTML;
  button.title = showTextReport ? defaultReportHover : textReportHover;
  if (save) save.style.display = showTextReport ? '' : 'none';
  main.location.href = lastQueryString + '&text=' + showTextReport;
}

// Frameset: downloads the current text report as a file (the server's parameter is spelled "dowload").
function saveReport() {
  main.location.href = lastQueryString + '&dowloadToFile=true';
}

// Frameset: prints the given frame.
function printFrame(win) {
  win.focus();
  win.print();
}
